// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * An entity with a name.
 */
public interface Named {

  /**
   * The name.
   *
   * @return the name
   */
  String getName();

  /**
   * Sets the name.
   *
   * @param name the name
   */
  void setName(String name);
}
