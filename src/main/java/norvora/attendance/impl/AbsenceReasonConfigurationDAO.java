package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads absence reason configurations of every kind: each is read by the DAO of its associate
 * type, so an agency configuration comes back as an {@link AgencyAbsenceReasonConfiguration}
 * and a service offering's as an {@link SOAbsenceReasonConfiguration}.
 */
@ImplementedBy(AbsenceReasonConfigurationDAOImpl.class)
public interface AbsenceReasonConfigurationDAO extends StandardDAO<AbsenceReasonConfiguration> {
}
