package norvora.piwrapper.outcomeplan.impl;

import norvora.util.persistence.StandardDAO;

/**
 * What the DAOs of the kinds of administration records of outcome plan activities share.
 *
 * @param <T> the kind of administration record
 */
public interface OutcomePlanActivityAdminBaseDAO<T extends OutcomePlanActivityAdmin> extends
  StandardDAO<T> {
}
