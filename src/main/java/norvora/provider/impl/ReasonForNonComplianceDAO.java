package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this interface to ReasonForNonComplianceDAOImpl unless another binding overrides it.
 */
@ImplementedBy(ReasonForNonComplianceDAOImpl.class)
public interface ReasonForNonComplianceDAO 
  extends StandardDAO<ReasonForNonCompliance>{

  /**
   * @param license
   * @return the reasons for non compliance for the license
   */
  public Set<ReasonForNonCompliance> searchByLicense(License license);

}
