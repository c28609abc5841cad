package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for the provider group associate process.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderGroupAssociate {

  // ___________________________________________________________________________
  /**
   * Modifies a provider group association.
   * 
   * @param providerGroupAssociateDtls the
   *          {@link ProviderGroupAssociateDtls} struct containing data to be
   *          modified
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderGroupAssociate(
    ProviderGroupAssociateDtls providerGroupAssociateDtls)
    throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * Reads provider group association details.
   * @deprecated replaced by {@link ProviderGroupAssociate#viewProviderGroupAssociateDetails(ProviderGroupAssociateKey)}
   * 
   * @param providerGroupAssociateKey the key of the provider group
   *        association.
   * @return a struct containing summary information about the provider group
   *         association.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupAssociateSummaryDetails viewProviderGroupAssociate(
    ProviderGroupAssociateKey providerGroupAssociateKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Create a provider group association record.
   * 
   * @param providerGroupAssociateDtls the new
   *          {@link ProviderGroupAssociateDtls} to create.
   * @return a {@link ProviderGroupAssociateKey} struct containing the key of
   *         the created provider group association.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupAssociateKey createProviderGroupAssociate(
    ProviderGroupAssociateDtls providerGroupAssociateDtls)
    throws AppException, InformationalException;

  // _______________________________________________________________________
  /**
   * Delete a provider group association. This will also remove any associated
   * future association record.
   * 
   * @param keyVersionDetails the
   *          {@link KeyVersionDetails} struct containing the data to be
   *        deleted.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderGroupAssociate(
    KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Removes a provider from a provider group. This involves setting the end
   * date for the provider group association and removing any case team member
   * records that are linked to the same provider through the
   * providerGroupAssociateID. It also closes the related provider group case
   * team member records linked to that provider.
   * 
   * @param keyVersionDetails the details of the provider group association to
   *          be removed.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProviderFromProviderGroup(
    KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Provides general informationals for contracts if any exist when a team
   * member is unassigned from an active case.
   * 
   * @param providerGroupAssociateKey the key of the provider group association
   * @return the general informational warnings if any 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList validateProviderGroupAssociateForContracts(
    ProviderGroupAssociateKey providerGroupAssociateKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Reads provider group association details.
   * <p>
   * This interface supersedes the interface
   * {@link #viewProviderGroupAssociate(ProviderGroupAssociateKey)}.
   * 
   * @param providerGroupAssociateKey the key of the provider group
   *        association.
   * @return a struct containing summary information about the provider group
   *         association.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupAssociateSummaryInformationDetails viewProviderGroupAssociateDetails(
    ProviderGroupAssociateKey providerGroupAssociateKey) throws AppException,
    InformationalException;

}
