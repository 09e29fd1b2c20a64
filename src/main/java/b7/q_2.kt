package b7

// The shrinker's name for kotlin.jvm.internal.Ref.ObjectRef, as the ManageBlocks collectors write it.
typealias q_2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
