package norvora.cpm.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ProviderParticipantDetails;
import norvora.cpm.facade.struct.ProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for provider participants. Both list operations take a concern role key; the internal one
 * and the external one return different list types.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderParticipant {
  /**
   * This method is used to list all provider participants for a concern role.<br>
   * The method performs the following functions: <br>
   * - Retrieves all provider participants associated with a concern role
   * 
   * @param concernRoleKey
   *          Contains the concern role ID to search provider participants for.
   * 
   * @return Returns a list of all provider participants associated with the
   *         concern role.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListProviderParticipantDetailsList listProviderParticipants(

    final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;

  /**
   * This method creates a new provider participant.<br>
   * The method performs the following functions: <br>
   * - Registers the new provider participant
   * 
   * @param create
   *          Contains the details of the provider participant to be created.
   * @return Returns the unique identifier of the provider participant which has
   *         been created.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey createProviderParticipant(
    final CreateProviderParticipantDetails create)
    throws AppException, InformationalException;

  /**
   * This method updates a provider participant.<br>
   * The method performs the following functions: <br>
   * - Updates provider participant with data from details struct.
   * 
   * @param details
   *          Contains the details of the provider participant to be updated.
   * @return Returns the unique identifier of the updated provider participant.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey updateProviderParticipant(
    final ProviderParticipantDetails details)
    throws AppException, InformationalException;

  /**
   * This method returns the details of a provider participant.<br>
   * The method performs the following functions: <br>
   * - Retrieves the provider participant details<br>
   * - Populates the details to the return struct.
   * 
   * @param key
   *          Contains the unique identifier of the provider participant to be
   *          viewed.
   * @return Returns the details of the provider participant
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderParticipantDetails viewProviderParticipant(
    final ProviderPartyKey key)
    throws AppException, InformationalException;

  /**
   * This method cancels a provider participant.<br>
   * The method performs the following functions: <br>
   * - Updates the provider participant status to canceled based on the
   * identifier provided.
   * 
   * @param details
   *          Contains the details of the provider participant to be canceled.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderParticipant(
    final KeyVersionDetails details)
    throws AppException, InformationalException;

  /**
   * This method is used to list all provider participants for a concern role.<br>
   * The method performs the following functions: <br>
   * - Retrieves all provider participants associated with a concern role
   * 
   * @param key
   *          Contains the concern role ID to search provider participants for.
   * 
   * @return Returns a list of all provider participants associated with the
   *         concern role.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderParticipantDetailsList listProviderParticipantDetails(

    final ConcernRoleKey key)
    throws AppException, InformationalException;
}
