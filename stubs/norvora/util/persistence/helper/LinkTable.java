// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import norvora.util.persistence.StandardEntity;

/**
 * An entity that links two others.
 *
 * @param <L> the left-hand entity
 * @param <R> the right-hand entity
 */
public interface LinkTable<L, R> extends StandardEntity {

  /**
   * The left-hand entity.
   *
   * @return the entity
   */
  L getLHS();

  /**
   * The right-hand entity.
   *
   * @return the entity
   */
  R getRHS();
}
