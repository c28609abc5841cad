// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * An entity with comments.
 */
public interface Commented {

  /**
   * The comments.
   *
   * @return the text
   */
  String getComments();

  /**
   * Sets the comments.
   *
   * @param comments the text
   */
  void setComments(String comments);
}
