package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.IconContent;
import norvora.cpm.facade.struct.IconKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconDetailsList;
import norvora.cpm.facade.struct.SpecialtyTypeIconIDKey;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Methods to manage specialty type icons.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainSpecialtyTypeIcon {

  /**
   * Method to list the various specialty type icons.
   * 
   * @return List of specialty type icons.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SpecialtyTypeIconDetailsList listSpecialtyTypeIcon()
    throws AppException, InformationalException;

  /**
   * Method to create a specialty type to image mapping.
   * 
   * If similar record already exists, an informational will be raised.
   * 
   * @param createDetails
   * Details of the specialty type icon entity.
   * 
   * @return Returns a key to the created specialty type icon entity.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey addSpecialtyTypeIcon(
    norvora.cpm.facade.struct.SpecialtyTypeIconDetails createDetails)
    throws AppException, InformationalException;

  /**
   * Method to change (an edit) a specialty type icon mapping.
   * 
   * Note, if the requested mapping cannot be found, an exception will be raised.
   * 
   * @param changeDetails
   * Details of the specialty type to icon mapping.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void changeSpecialtyTypeIcon(
    norvora.cpm.facade.struct.SpecialtyTypeIconDetails changeDetails)
    throws AppException, InformationalException;

  /**
   * This method deletes a specialty type icon along with the linked icon.
   * 
   * @param versionDetails
   * The specialty type icon ID of the icon mapping to remove.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteSpecialtyTypeIcon(
    norvora.cpm.facade.struct.KeyVersionDetails versionDetails)
    throws AppException, InformationalException;

  /**
   * Method to export a single named png image from the images directory.
   * 
   * @param mappedIconKey
   * The name (identifier) associated with the requested png icon image.
   * 
   * @return Icon image as a byte array.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public IconContent exportIcon(IconKey mappedIconKey)
    throws AppException, InformationalException;

  /**
   * Method to read a relationship between a specialty code and other attributes.
   * 
   * @param specialtyTypeIconKey
   * Identifier for a specialty type icon.
   * 
   * @return All details of a particular icon mapping table record.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SpecialtyTypeIconDetails readSpecialtyTypeIcon(
    SpecialtyTypeIconIDKey specialtyTypeIconKey)
    throws AppException, InformationalException;

}
