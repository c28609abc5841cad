package norvora.core.bom.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.intf.LocalizableText;
import norvora.workspaceservices.localization.intf.TextTranslation;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

/**
 * Upserts the entities of business objects of the organisation structure that other business
 * objects carry too: localizable texts and their translations. An upsert inserts the record
 * when there is none with its key, else modifies it.
 */
public class OrganisationStructureReadandUpsertHelper {

  /**
   * A helper.
   */
  public OrganisationStructureReadandUpsertHelper() {
  }

  /**
   * Inserts or modifies a localizable text.
   *
   * @param key the text
   * @param details its details as they come
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  public void upsertLocalizableText(final LocalizableTextKey key,
    final LocalizableTextDtls details) throws AppException, InformationalException {

    final LocalizableText entity = LocalizableTextFactory.newInstance();
    final NotFoundIndicator notFound = new NotFoundIndicator();
    // Read with an indicator so that a missing text can be told apart through isNotFound(),
    // deciding between insert and modify.
    final LocalizableTextDtls existing = entity.read(notFound, key);
    if (notFound.isNotFound()) {
      entity.insert(details);
    } else {
      // The stored version number replaces the incoming one, so the version check on modify
      // compares against the record as it is now. The caller's details object is changed in place.
      details.versionNo = existing.versionNo;
      entity.modify(key, details);
    }
  }

  /**
   * Inserts or modifies a text translation.
   *
   * @param key the translation
   * @param details its details as they come
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  public void upsertTextTranslation(final TextTranslationKey key,
    final TextTranslationDtls details) throws AppException, InformationalException {

    final TextTranslation entity = TextTranslationFactory.newInstance();
    final NotFoundIndicator notFound = new NotFoundIndicator();
    // Only whether the translation exists matters here; the record read is not kept.
    entity.read(notFound, key);
    if (notFound.isNotFound()) {
      entity.insert(details);
    } else {
      // Modifies with the details exactly as given, including their own version number.
      entity.modify(key, details);
    }
  }
}
