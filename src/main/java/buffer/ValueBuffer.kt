package buffer

/**
 * The buffer the codec element readers and writers take with a slot index; they call none of its
 * members.
 */
class ValueBuffer
