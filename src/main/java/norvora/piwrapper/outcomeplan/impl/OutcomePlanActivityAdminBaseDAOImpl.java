package norvora.piwrapper.outcomeplan.impl;

import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * The base of the DAOs of the kinds of administration records of outcome plan activities.
 *
 * @param <T> the kind of administration record
 * @param <D> its details struct
 */
public abstract class OutcomePlanActivityAdminBaseDAOImpl<T extends OutcomePlanActivityAdmin, D>
  extends StandardDAOImpl<T, D> implements OutcomePlanActivityAdminBaseDAO<T> {

  /**
   * The DAO of a kind of administration record.
   *
   * @param adapter the adapter of its table
   * @param entityClass its entity interface
   */
  protected OutcomePlanActivityAdminBaseDAOImpl(final EntityAdapter<?> adapter,
    final Class<T> entityClass) {

    // The adapter is typed only by wildcard, so nothing ties it to D at compile time. A subclass
    // has to pass the adapter whose table holds D.
    super(adapter, entityClass);
  }
}
