package handlers;

/**
 * Injector of ExchangeRecordPage (its Hilt base casts the fragment component to it); ExchangeRecordPage has no injected fields.
 */
public interface WishHolder {
}
