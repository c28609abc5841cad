/*
 * Keeps the UseReferenceIndex search index in step with persistence events on
 * UseReferenceNameLink. Each handler acts only when the link's inserted process code equals the
 * ONLINE code of TAXONOMY_DB_PROCESSEntry. Insert and modify then pass index details to
 * SearchController.modify, and cancel and remove pass them to remove. getUseReferenceIndexDtls
 * builds those details by finding the use reference for the link, its localizable name text, and
 * that text's translation in the transaction's program locale.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.UseReferenceIndexDtls;
import norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.UseReference;
import norvora.taxonomy.impl.UseReferenceDAO;
import norvora.taxonomy.impl.UseReferenceNameLink;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;

public class UseReferenceNameLinkListener
 extends norvora.util.persistence.PersistenceEvent<UseReferenceNameLink> {

  @Inject
  protected UseReferenceDAO useReferenceDAO;

  @Inject
  protected TaxonomyTextTranslationDAO taxonomyTextTranslationDAO;

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  protected UseReferenceNameLinkListener() {

    // Fills the three @Inject DAO fields through the shared injector; without this call they stay
    // null and getUseReferenceIndexDtls throws NullPointerException.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  public void postCancel(UseReferenceNameLink useReferenceNameLink)
    throws AppException, InformationalException {

    // Links from any other insert process are skipped and the index is left as it is; equals is
    // called on the link's code, so a null code throws here.
    if (useReferenceNameLink.getInsertedProcess().getCode()
      .equals(TAXONOMY_DB_PROCESSEntry.ONLINE.getCode())) {

      final UseReferenceIndexDtls useRefIndex = this
        .getUseReferenceIndexDtls(useReferenceNameLink);
      SearchController controller = new SearchController();
      // A cancelled link is dropped from the index in the same way as a removed one.
      controller.remove(useRefIndex, "UseReferenceIndex");

    }
  }

  public void postInsert(UseReferenceNameLink useReferenceNameLink)
    throws AppException, InformationalException {

    if (useReferenceNameLink.getInsertedProcess().getCode()
      .equals(TAXONOMY_DB_PROCESSEntry.ONLINE.getCode())) {

      final UseReferenceIndexDtls useRefIndex = this
        .getUseReferenceIndexDtls(useReferenceNameLink);
      SearchController controller = new SearchController();
      // Insert also uses modify, so new and changed links reach the controller through the same
      // call.
      controller.modify(useRefIndex, "UseReferenceIndex");
    }
  }

  public void postModify(UseReferenceNameLink useReferenceNameLink)
    throws AppException, InformationalException {

    if (useReferenceNameLink.getInsertedProcess().getCode()
      .equals(TAXONOMY_DB_PROCESSEntry.ONLINE.getCode())) {

      final UseReferenceIndexDtls useRefIndex = this
        .getUseReferenceIndexDtls(useReferenceNameLink);
      SearchController controller = new SearchController();
      controller.modify(useRefIndex, "UseReferenceIndex");
    }
  }

  public void postRemove(UseReferenceNameLink useReferenceNameLink)
    throws AppException, InformationalException {

    if (useReferenceNameLink.getInsertedProcess().getCode()
      .equals(TAXONOMY_DB_PROCESSEntry.ONLINE.getCode())) {

      final UseReferenceIndexDtls useRefIndex = this
        .getUseReferenceIndexDtls(useReferenceNameLink);
      SearchController controller = new SearchController();
      controller.remove(useRefIndex, "UseReferenceIndex");
    }

  }

  protected UseReferenceIndexDtls getUseReferenceIndexDtls(
    final UseReferenceNameLink useReferenceNameLink)
    throws AppException, InformationalException {

    // The locale comes from the transaction, not from the link, and is turned into a code table
    // entry for the translation lookup.
    LOCALEEntry localeCode = LOCALEEntry.get(TransactionInfo
      .getProgramLocale());

    // The lookup takes the link itself; the UseReference it returns supplies both the name text ID
    // and the taxonomy term.
    UseReference useReference = this.useReferenceDAO
      .readByReferenceNameTextID(useReferenceNameLink);

    // The handler DAO's result is cast to LocalizableText, the type the translation DAO expects.
    LocalizableText localizableText = (LocalizableText) this.localizableTextHandlerDAO
      .get(useReference.getReferenceNameTextID());

    TextTranslation textTranslation = this.taxonomyTextTranslationDAO
      .readByLocalizableTextAndLocale(localizableText, localeCode);

    final TaxonomyTerm taxonomyTerm = useReference.getTaxonomyTerm();
    final UseReferenceIndexDtls result = new UseReferenceIndexDtls();
    // The indexed locale is read from the translation that was found, which was looked up in the
    // program locale.
    result.locale = textTranslation.getLocale().getCode();
    result.taxonomyTermID = taxonomyTerm.getID();
    // When the full text is null or empty, the short text is used instead; for example, text ""
    // with short text "Food" indexes the name Food.
    if (StringUtil.isNullOrEmpty(textTranslation.getText())) {
      result.useReferenceName = textTranslation.getShortText();
    } else {
      result.useReferenceName = textTranslation.getText();
    }

    return result;
  }

}
