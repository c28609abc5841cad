// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * The listener calls around an entity's writes.
 */
enum WriteEvent {
  /** Before an insert. */
  PRE_INSERT,
  /** After an insert. */
  POST_INSERT,
  /** Before a modify. */
  PRE_MODIFY,
  /** After a modify. */
  POST_MODIFY,
  /** Before a remove. */
  PRE_REMOVE,
  /** After a remove. */
  POST_REMOVE,
  /** Before a cancel. */
  PRE_CANCEL,
  /** After a cancel. */
  POST_CANCEL
}
