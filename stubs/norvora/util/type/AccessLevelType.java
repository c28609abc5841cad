// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Who may call a method.
 */
public enum AccessLevelType {
  /** Callable from outside the application (pages, web services). */
  EXTERNAL,
  /** Callable only from within the application. */
  INTERNAL
}
