package hilt.viewmodel;

/**
 * Entry point of a view-model component through which HiltViewModelFactory reads the view-model
 * providers.
 */
public interface ViewModelMapEntryPoint {
}
