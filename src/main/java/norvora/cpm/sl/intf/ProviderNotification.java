package norvora.cpm.sl.intf;

import norvora.core.facade.struct.ListProFormaTemplateByTypeAndParticipantKey;
import norvora.core.facade.struct.ListProFormaTemplateByTypeAndParticpant;
import norvora.core.facade.struct.PrintProFormaKey;
import norvora.cpm.facade.struct.ProviderNotificationReturnDocDetails;
import norvora.cpm.sl.struct.CommunicationDetails;
import norvora.cpm.sl.struct.ProviderNotificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This business interface defines the ProviderNotification interface
 */
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderNotification {

  /**
   * This method creates the Communication From the Data Collected. Once This
   * Task Created, then this method is called to generate the communication
   * with the given document.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void sendNotification(

    ProviderNotificationKey providerNotificationKey)

    throws AppException, InformationalException;

  /**
   * Lists templates which match the provided type and participant.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListProFormaTemplateByTypeAndParticpant listTemplateByTypeAndProviderParticipant(

    ListProFormaTemplateByTypeAndParticipantKey listKey)

    throws AppException, InformationalException;

  /**
   * Previews a  document for a given template.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderNotificationReturnDocDetails previewProForma(

    CommunicationDetails propertyDataDetails)

    throws AppException, InformationalException;

  /**
   * Prints the pro-forma and generates a report
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void printProFormaCommunication(

    PrintProFormaKey key)

    throws AppException, InformationalException;

}
