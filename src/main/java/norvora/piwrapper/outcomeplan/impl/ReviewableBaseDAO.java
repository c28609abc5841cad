package norvora.piwrapper.outcomeplan.impl;

import norvora.util.persistence.ReaderDAO;

/**
 * What the DAOs of the kinds of reviewable items share: reading an item by its ID.
 *
 * @param <T> the kind of item
 */
public interface ReviewableBaseDAO<T extends Reviewable> extends ReaderDAO<Long, T> {
}
