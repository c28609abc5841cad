// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;

/**
 * An entity that links two others. A link row is only inserted or removed; the two linked
 * entities are given by the implementation's {@code getLHS()} and {@code getRHS()} (see
 * {@link LinkTableImpl}), which the implementations may keep protected.
 *
 * @param <L> the left-hand entity
 * @param <R> the right-hand entity
 */
public interface LinkTable<L, R> extends StandardEntity, Insertable, Removable {
}
