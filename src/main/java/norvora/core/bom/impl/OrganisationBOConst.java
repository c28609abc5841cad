package norvora.core.bom.impl;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;
import norvora.workspaceservices.localization.intf.LocalizableText;
import norvora.workspaceservices.localization.intf.TextTranslation;

/**
 * The business objects of the organisation: its users, and the entities of localized texts
 * that other business objects carry.
 */
public final class OrganisationBOConst {

  /** A user of the organisation. */
  public static final BusinessObjectType kUserBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("User");

  /** The entity of localizable texts (the text of a record, in all its languages). */
  public static final Class<LocalizableText> kLocalizableTextClass = LocalizableText.class;

  /** The entity of text translations (a localizable text in one language). */
  public static final Class<TextTranslation> kTextTranslationClass = TextTranslation.class;

  /**
   * Constants only, never instantiated. The user type is created once at class load, and the two
   * class constants name the localization entities.
   */
  private OrganisationBOConst() {
  }
}
