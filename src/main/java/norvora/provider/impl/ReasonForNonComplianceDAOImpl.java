/*
 * Persists and looks up non-compliance reasons through one shared adapter, with the inherited base
 * class turning ReasonForNonComplianceDtls records into entities.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ReasonForNonComplianceAdapter;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ReasonForNonComplianceDAOImpl 
  extends StandardDAOImpl<ReasonForNonCompliance, ReasonForNonComplianceDtls> 
  implements ReasonForNonComplianceDAO {

  protected final static ReasonForNonComplianceAdapter adapter = new ReasonForNonComplianceAdapter();
  
  protected ReasonForNonComplianceDAOImpl() {
    super(adapter, ReasonForNonCompliance.class);
  }

  @Override
	public Set<ReasonForNonCompliance> searchByLicense(License license) {
    // Searches by the license's ID, so license must not be null; the inherited newSet wraps the
    // adapter's results as entities.
    return newSet(adapter.searchByLicenseID(license.getID()));
  }

  
}
