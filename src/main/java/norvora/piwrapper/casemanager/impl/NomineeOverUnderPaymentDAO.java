package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the NomineeOverUnderPayment records.
 */
@ImplementedBy(NomineeOverUnderPaymentDAOImpl.class)
public interface NomineeOverUnderPaymentDAO extends StandardDAO<NomineeOverUnderPayment> {
}
