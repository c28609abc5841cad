package norvora.cpm.workflowprocesses.homestudy.intf;

import norvora.cpm.sl.entity.struct.HomeStudyKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.workflowprocesses.homestudy.struct.HomeStudyDetails;
import norvora.cpm.workflowprocesses.homestudy.struct.ProviderAndProviderOwnerDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This process contains segments that are used by the homestudy
 * approval process.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface HomeStudyApproval {

  /**
   * Read the details of a provider and the owner of a provider.
   *
   * @param key The provider key.
   * @return The provider and provider owner details.
   */
  public ProviderAndProviderOwnerDetails
    getProviderAndProviderOwnerDetails(final ProviderKey key)
      throws AppException, InformationalException;

  /**
   * Read the details of a home study.
   *
   * @param key The home study key.
   * @return The home study details.
   */
  public HomeStudyDetails
    getHomeStudyDetails(final HomeStudyKey key)
      throws AppException, InformationalException;
}
