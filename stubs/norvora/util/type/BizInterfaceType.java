// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Kinds of business interface.
 */
public enum BizInterfaceType {
  /** An entity (a table and its operations). */
  ENTITY,
  /** A facade called by pages. */
  FACADE,
  /** A process. */
  PROCESS
}
