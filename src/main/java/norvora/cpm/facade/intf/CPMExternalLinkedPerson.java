package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ExternalPersonHomePageResults;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This API retrieves the information required to display an external user's
 * personal details.
 */
@BizInterface(BizInterfaceType.FACADE)
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public interface CPMExternalLinkedPerson {

  /**
   * Provides read access to an external user's personal details.
   *
   * @param details
   *          The linked participants key details.
   * @return External user's personal details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalPersonHomePageResults
    readHomePageDetails(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

}
