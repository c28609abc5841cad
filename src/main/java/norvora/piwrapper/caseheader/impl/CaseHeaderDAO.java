package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for cases. A product delivery case is read as a {@link ProductDelivery}.
 */
@ImplementedBy(CaseHeaderDAOImpl.class)
public interface CaseHeaderDAO extends StandardDAO<CaseHeader> {
}
