package norvora.localization.translation.facade.intf;

import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails;

/**
 * Localization of searchable entities.
 * References to a 'localized text' or 'searchable entity' refer to this
 * type of searchable entity.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainSearchableTextTranslation {

  /**
   * Modifies the text translation record.
   * 
   *
   * @param textTranslationDetails
   *          Localized text structure
   * 
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTextTranslation(
    LocalizableTextTranslationDetails textTranslationDetails)
    throws AppException, InformationalException;

  /**
   * Reads the text translation record.
   * 
   *
   * @param textTranslationKey
   *          Localized text structure
   * 
   * @return Details of a translation for a localized text
   * 
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TextTranslationDetails readTextTranslation(
    LocalizableTextTranslationDetails textTranslationKey)
    throws AppException, InformationalException;

  /**
   * Reads details for a translation.
   *
   * @param localeDetails Localized text structure
   * 
   * @return view localizable details
   * 
   * @throws AppException Arbitrary application error
   * @throws InformationalException Arbitrary information messages shown on the 
   * console at the end of processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewLocalizableTextDetails viewLocalizableText(LocalizableTextTranslationDetails localeDetails)
    throws AppException, InformationalException;

  /**
   * Adds a translation for the entity type.
   * 
   *
   * @param textTranslationDetails
   *          Localized text structure
   * 
   * @return LocalizableTextTranslationDetails
   * 
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addTextTranslation(
    LocalizableTextTranslationDetails textTranslationDetails)
    throws AppException, InformationalException;

}
