// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * An entity over one row of a link table.
 *
 * @param <D> the details struct
 * @param <L> the left-hand entity
 * @param <R> the right-hand entity
 */
public abstract class LinkTableImpl<D, L, R> extends SingleTableEntityImpl<D>
  implements LinkTable<L, R> {

  /**
   * Called by subclasses.
   */
  protected LinkTableImpl() {
  }

  /**
   * The left-hand entity of the link.
   *
   * @return the entity
   */
  protected abstract L getLHS();

  /**
   * The right-hand entity of the link.
   *
   * @return the entity
   */
  protected abstract R getRHS();
}
