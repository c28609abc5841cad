package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CharacteristicIDVersionDetails;
import norvora.cpm.facade.struct.CloseCompartmentDetails;
import norvora.cpm.facade.struct.CompartmentDetails;
import norvora.cpm.facade.struct.EthnicityCharacteristicDetailsList;
import norvora.cpm.facade.struct.GangAffiliationCharacteristicDetailsList;
import norvora.cpm.facade.struct.LanguageCharacteristicDetailsList;
import norvora.cpm.facade.struct.PlaceIDTabList;
import norvora.cpm.facade.struct.PlacementCharacetristicsSummaryDeatils;
import norvora.cpm.facade.struct.PlacementCharacteristicDetails;
import norvora.cpm.facade.struct.ReligionCharacteristicDetailsList;
import norvora.cpm.facade.struct.UpdateCompartmentDetails;
import norvora.cpm.facade.struct.ViewCompartmentKey;
import norvora.cpm.facade.struct.ViewPlacementCharacteristicDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndVersion;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Compartment APIs - This contains the methods by which the core API operation are invoked.
 *
 */

@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Compartment {
  /**
   * Creates new compartment.
   * Initially creation of the compartment will be in pending status.
   *
   * @param compartmentDetails
   *          Details of compartment dtls to be created.
   *
   * @return CompartmentKey which identifies the created Compartment.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public CompartmentKey
    createCompartment(CompartmentDtls compartmentDetails)
      throws AppException, InformationalException;

  /**
   * Updates the compartment details and characteristic information associated with the compartment.
   *
   * @param updateCompartmentDetails
   *          Details of compartment to update and primary CharacteristicDtls.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    updateCompartment(UpdateCompartmentDetails updateCompartmentDetails)
      throws AppException, InformationalException;

  /**
   * Reads a specific compartment details.
   *
   * @param compartmentKey
   *          Key with which to read the compartment.
   *
   * @return  details of compartment.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CompartmentDetails
    viewCompartment(ViewCompartmentKey compartmentKey)
      throws AppException, InformationalException;

  /**
   * Deletes the specified compartment.
   *
   * @param compartmentKeyAndVersion
   *          contains compartment key and version id of the element that the method is acting on.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    deleteCompartment(CompartmentKeyAndVersion compartmentKeyAndVersion)
      throws AppException, InformationalException;

  /**
   * changes the status of the compartment to closed and sets the close date.
   *
   * @param compartmentCloseDetails
   *          Key with which to close the compartment.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    closeCompartment(CloseCompartmentDetails compartmentCloseDetails)
      throws AppException, InformationalException;
  
  /**
   * Add compartment characteristic information associated with the particular
   * compartment.
   *
   * @param compartmentCharacteristicDetails
   *          Details of the compartment characteristic to be added.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addCharacteristicForCompartment(
    PlacementCharacteristicDetails compartmentCharacteristicDetails)
      throws AppException, InformationalException;

  /**
   * Updates a compartment characteristic information.
   *
   * @param placementDetails
   *          placement characteristic details to update.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    updateCompartmentCharacteristic(PlacementCharacteristicDetails placementDetails)
        throws AppException, InformationalException;

  /**
   * Gets the compartment characteristic details.
   *
   * @param pCharKey
   *          primary key to retrieve compartment characteristic details
   *
   * @return placement characteristic information
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPlacementCharacteristicDetails
    viewCompartmentCharacteristic(PlacementCharacteristicKey pCharKey)
        throws AppException, InformationalException;

  /**
   * Deletes a compartment characteristic information.
   *
   * @param characteristicIDVersionDetails
   *          contains characteristic ID and version Details to delete the placement characteristic details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteCompartmentCharacteristic(CharacteristicIDVersionDetails characteristicIDVersionDetails)
      throws AppException, InformationalException;  
  
  /**
   * Adds a place to the specific compartment.
   *
   * @param compartmentKey
   *          primary key to retrieve compartment details.
   * @param placeIDTabList to add a particular placeID to a particular compartment.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addExistingPlace(CompartmentKey compartmentKey, PlaceIDTabList placeIDTabList)
    throws AppException, InformationalException;
  
  /**
   * View compartment characteristic information
   *
   * @param compartmentKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementCharacetristicsSummaryDeatils
    getPlacementCharacteristicDetails(CompartmentKey compartmentKey)
        throws AppException, InformationalException;

  /**
   * Gets all the language characteristics for a compartment.
   *
   * @param pCharKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LanguageCharacteristicDetailsList
    getLanguageListForUpdate(PlacementCharacteristicKey pCharKey)
        throws AppException, InformationalException;

  /**
   * Gets all the gang affiliation characteristics for a compartment.
   *
   * @param pCharKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public GangAffiliationCharacteristicDetailsList
    getGangAffiliationListForUpdate(PlacementCharacteristicKey pCharKey)
        throws AppException, InformationalException;

  /**
   * Gets all the ethnicity characteristics for a compartment.
   *
   * @param pCharKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public EthnicityCharacteristicDetailsList
    getEthnicityListForUpdate(PlacementCharacteristicKey pCharKey)
        throws AppException, InformationalException;

  /**
   * Gets all the religious characteristics for a compartment.
   *
   * @param pCharKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ReligionCharacteristicDetailsList
    getReligionListForUpdate(PlacementCharacteristicKey pCharKey)
        throws AppException, InformationalException;

  /**
   * Remove language characteristics.
   *
   * @param characteristicIDVersionDetails
   *          language characteristic details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    removeLanguageCharacteristic(CharacteristicIDVersionDetails characteristicIDVersionDetails)
        throws AppException, InformationalException;
  
  /**
   * Remove gang affiliation characteristics.
   *
   * @param characteristicIDVersionDetails
   *          gang affiliation characteristic details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    removeGangAffiliationCharacteristic(CharacteristicIDVersionDetails characteristicIDVersionDetails)
        throws AppException, InformationalException;
  
  /**
   * Remove ethnicity characteristics.
   *
   * @param characteristicIDVersionDetails
   *          ethnicity characteristic details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    removeEthnicityCharacteristic(CharacteristicIDVersionDetails characteristicIDVersionDetails)
        throws AppException, InformationalException;
  
  /**
   * Remove religion characteristics.
   *
   * @param characteristicIDVersionDetails
   *          religion characteristic details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    removeReligionCharacteristic(CharacteristicIDVersionDetails characteristicIDVersionDetails)
        throws AppException, InformationalException;
  
  /**
   * Add language characteristics.
   *
   * @param pDetails internal information for adding language.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    addLanguageCharacteristics(PlacementCharacteristicDetails pDetails)
        throws AppException, InformationalException;
  
  /**
   * Add GangAffiliation characteristics.
   *
   * @param pDetails
   *          internal information for adding GangAffiliation.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    addGangAffiliationCharacteristics(PlacementCharacteristicDetails pDetails)
        throws AppException, InformationalException;
  
  /**
   * Add Ethnicity characteristics.
   *
   * @param pDetails
   *          internal information for adding Ethnicity.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    addEthnicityCharacteristics(PlacementCharacteristicDetails pDetails)
        throws AppException, InformationalException;
  
  /**
   * Add religion characteristics.
   *
   * @param pDetails
   *          internal information for adding religion.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
   @AccessLevel(AccessLevelType.EXTERNAL)
   public void
    addReligionCharacteristics(PlacementCharacteristicDetails pDetails)
        throws AppException, InformationalException;
  
  /**
   * Gets the available characteristic details for update operation
   *
   * @param compartmentKey
   *          primary key to retrieve compartment details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
   @AccessLevel(AccessLevelType.EXTERNAL)
   public UpdateCompartmentDetails getCompartmentDetailsForUpdate(CompartmentKey compartmentKey)
   throws AppException, InformationalException;
}
