package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.intf.TaxonomyInEditData;
import norvora.cpm.sl.entity.intf.TaxonomyTerm;
import norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm;
import norvora.cpm.sl.entity.struct.SearchByParentCode;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetails;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetailsList;
import norvora.cpm.sl.struct.ParentTermDetails;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Business Layer Service support class.
 */
public class BrowseTaxonomy extends norvora.cpm.sl.base.BrowseTaxonomy {

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  public BrowseTaxonomy() {
    // Framework code creates this class with its no-argument constructor, so the @Inject fields
    // are filled here by hand. Every DAO field is null until this call returns.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Constructs a term name for a In-Edit Taxonomy Term in the below specified
   * format: term code + term name + record status. The record status text
   * returned is based on the current locale.
   * 
   * @param taxonomyInEditDataDtls
   *          In-Edit taxonomy term details
   * @return term name in format term code + term name + record status.
   */
  public String constructTermName(
    final TaxonomyInEditDataDtls taxonomyInEditDataDtls)
    throws AppException, InformationalException {

    final StringBuilder termNameCodeStatus = new StringBuilder("");
    // The in-edit term keeps its name as XML rather than as a text ID, so the name comes from the
    // converted TaxonomyData and not from getNameText.
    final TaxonomyData taxonomyData = taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(
        taxonomyInEditDataDtls.taxonomyTermXML));

    // Taxonomy term code
    termNameCodeStatus.append(taxonomyInEditDataDtls.code);
    termNameCodeStatus.append(" ");

    // Taxonomy term name
    termNameCodeStatus
      .append(getTextTranslationForCurrentLocale(taxonomyData.getName()));
    termNameCodeStatus.append(" ");

    // Taxonomy record status
    termNameCodeStatus.append("(");
    // The status text is looked up in the program locale, so the same term shows a different label
    // for each user locale.
    termNameCodeStatus.append(CodeTable.getOneItem(RECORDSTATUS.TABLENAME,
      taxonomyInEditDataDtls.recordStatus, TransactionInfo.getProgramLocale()));
    termNameCodeStatus.append(")");

    return termNameCodeStatus.toString();
  }

  /**
   * Constructs a term name for a Published Taxonomy Term in the below specified
   * format: term code + term name + record status. The record status text
   * returned is based on the current locale.
   * 
   * @param taxonomyTermDtls
   *          published taxonomy term details.
   * @return term name in format term code + term name + record status.
   */
  public String constructTermName(final TaxonomyTermDtls taxonomyTermDtls)
    throws AppException, InformationalException {

    final StringBuilder termNameCodeStatus = new StringBuilder("");

    // Taxonomy term code
    termNameCodeStatus.append(taxonomyTermDtls.code);
    termNameCodeStatus.append(" ");

    // Taxonomy term name
    termNameCodeStatus.append(getNameText(taxonomyTermDtls.nameTextID));
    termNameCodeStatus.append(" ");

    // Taxonomy record status
    termNameCodeStatus.append("(");
    termNameCodeStatus.append(CodeTable.getOneItem(RECORDSTATUS.TABLENAME,
      taxonomyTermDtls.recordStatus, TransactionInfo.getProgramLocale()));
    termNameCodeStatus.append(")");

    return termNameCodeStatus.toString();
  }

  /**
   * Returns the text for the given ID in the requested locale.
   * 
   * @param localizableTextID
   *          The ID of the Localizable Text to get.
   * @return The text in the requested locale.
   */
  public String getNameText(final long localizableTextID) {
    final LocalizableText nameLocalizableText = (LocalizableText) localizableTextHandlerDAO
      .get(localizableTextID);

    // The locale is passed through unchanged, so a locale other than English or French is sent
    // straight to the text lookup.
    return nameLocalizableText.getValue(LOCALEEntry.get(TransactionInfo
      .getProgramLocale()));

  }

  /**
   * List child taxonomy terms by parent term.
   * 
   * @param parentTermDetails
   *          parent term details containing parent term ID and version details.
   */
  @Override
  public BrowseTaxonomyTermDetailsList listChildTermsByParentTerm(
    final ParentTermDetails parentTermDetails) throws AppException,
    InformationalException {

    BrowseTaxonomyTermDetailsList browseTaxonomyTermDetailsList = new BrowseTaxonomyTermDetailsList();

    // In-edit and published terms are stored in different entities. The flag decides which store
    // taxonomyTermID is looked up in.
    if (parentTermDetails.isInEditVersion) {
      browseTaxonomyTermDetailsList = listInEditChildTerms(parentTermDetails);
    } else {
      browseTaxonomyTermDetailsList = listPubishedChildTerms(parentTermDetails);
    }

    return browseTaxonomyTermDetailsList;
  }

  /**
   * Gets the LOCALEEntry associated with the current program locale. Returns
   * French if the program locale is French, otherwise English.
   * 
   * @return the locale entry.
   */
  protected LOCALEEntry getLocale() {
    final LOCALEEntry locale = LOCALEEntry.get(TransactionInfo
      .getProgramLocale());
    // Only French and English are honoured. Any other program locale is treated as English.
    if (LOCALEEntry.FRENCH.equals(locale)) {
      return LOCALEEntry.FRENCH;
    } else {
      return LOCALEEntry.ENGLISH;
    }
  }

  /**
   * Returns the text for a particular English or French locale from list of
   * text translations.
   * 
   * @param textTranslations
   *          A reference to the list of text translations
   * @return localized string matching current locale
   */
  protected String getTextTranslationForCurrentLocale(
    final List<TextTranslation> textTranslations) {

    String textTranslationInCurrentLocale = "";

    for (final TextTranslation textTranslation : textTranslations) {
      // The loop does not stop at the first match. If several translations share the locale, the
      // last one with non-null text wins, and null text never replaces an earlier value.
      if (getLocale().getCode().equals(textTranslation.getLocale())) {
        if (null != textTranslation.getText()) {
          textTranslationInCurrentLocale = textTranslation.getText();
        }
      }
    }
    return textTranslationInCurrentLocale;
  }

  protected BrowseTaxonomyTermDetailsList listInEditChildTerms(
    final ParentTermDetails parentTermDetails) throws AppException,
    InformationalException {

    BrowseTaxonomyTermDetailsList browseTaxonomyTermDetailsList = new BrowseTaxonomyTermDetailsList();

    final TaxonomyInEditData taxonomyInEditDataObj = TaxonomyInEditDataFactory
      .newInstance();

    List<TaxonomyInEditDataDtls> sortedTaxonomyTerms = null;

    // A zero ID means no parent, so the root-level terms are listed instead.
    if (parentTermDetails.taxonomyTermID != 0) {

      final SearchByParentCode searchByParentCode = new SearchByParentCode();

      // In-edit children are linked to their parent by code and not by ID, so the parent record is
      // read first to get its code.
      final norvora.taxonomy.impl.TaxonomyInEditData taxonomyTerm = (norvora.taxonomy.impl.TaxonomyInEditData) taxonomyInEditDataDAO
        .get(parentTermDetails.taxonomyTermID);

      searchByParentCode.parentTermCode = taxonomyTerm.getCode();
      // Only NORMAL status children are listed. Terms with any other status are left out.
      searchByParentCode.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();

      sortedTaxonomyTerms =
        sortTaxonomyInEditTermByCode(taxonomyInEditDataObj
          .searchByParent(searchByParentCode));
    } else {

      final TaxonomyInEditRecordStatus taxonomyInEditRecordStatus = new TaxonomyInEditRecordStatus();
      taxonomyInEditRecordStatus.recordStatus = RECORDSTATUSEntry.NORMAL
        .getCode();

      sortedTaxonomyTerms = sortTaxonomyInEditTermByCode(
        taxonomyInEditDataObj.searchByRootTerm(taxonomyInEditRecordStatus));
    }

    // The sort helpers return a new list and never return null, so this early return is not
    // reached through them.
    if (null == sortedTaxonomyTerms) {
      return browseTaxonomyTermDetailsList;
    }

    BrowseTaxonomyTermDetails browseTaxonomyTermDetails = null;

    for (final TaxonomyInEditDataDtls taxonomyInEditDataDtls : sortedTaxonomyTerms) {

      browseTaxonomyTermDetails = new BrowseTaxonomyTermDetails();

      final String termNameCodeStatus = constructTermName(
        taxonomyInEditDataDtls);

      browseTaxonomyTermDetails.name = termNameCodeStatus;
      // Only the ID is copied into dtls, and it is the in-edit record ID. Other dtls fields keep
      // their defaults, unlike the published branch, which assigns the whole record.
      browseTaxonomyTermDetails.dtls.taxonomyTermID =
        taxonomyInEditDataDtls.taxonomyInEditDataID;
      browseTaxonomyTermDetailsList.details.addRef(browseTaxonomyTermDetails);

    }

    return browseTaxonomyTermDetailsList;
  }

  /**
   * Published children are found by parent ID, and only NORMAL status terms are returned. The list
   * is ordered by code.
   */
  protected BrowseTaxonomyTermDetailsList listPubishedChildTerms(
    final ParentTermDetails parentTermDetails) throws AppException,
    InformationalException {

    BrowseTaxonomyTermDetailsList browseTaxonomyTermDetailsList = new BrowseTaxonomyTermDetailsList();

    final TaxonomyTerm taxonomyTermObj = TaxonomyTermFactory.newInstance();

    List<TaxonomyTermDtls> sortedTaxonomyTermList = null;

    // if this is a sub level term, get child terms by the specified parent
    // term.
    if (parentTermDetails.taxonomyTermID != 0) {

      final SearchActiveTermsByParentTerm searchActiveTermsByParentTerm = new SearchActiveTermsByParentTerm();
      searchActiveTermsByParentTerm.parentTermID =
        parentTermDetails.taxonomyTermID;
      searchActiveTermsByParentTerm.recordStatus = RECORDSTATUSEntry.NORMAL
        .getCode();

      sortedTaxonomyTermList = sortTaxonomyTermByCode(taxonomyTermObj
        .searchActiveTermsByParentTerm(searchActiveTermsByParentTerm));
    } else {
      // get root level terms
      final TaxonomyTermRecordStatus taxonomyTermRecordStatus = new TaxonomyTermRecordStatus();
      taxonomyTermRecordStatus.recordStatus = RECORDSTATUSEntry.NORMAL
        .getCode();

      sortedTaxonomyTermList = sortTaxonomyTermByCode(
        taxonomyTermObj.searchByRootTerm(taxonomyTermRecordStatus));
    }
    if (null == sortedTaxonomyTermList) {
      return browseTaxonomyTermDetailsList;
    }

    BrowseTaxonomyTermDetails browseTaxonomyTermDetails = null;

    for (final TaxonomyTermDtls taxonomyTermDtls : sortedTaxonomyTermList) {
      browseTaxonomyTermDetails = new BrowseTaxonomyTermDetails();
      final String termNameCodeStatus = constructTermName(taxonomyTermDtls);

      browseTaxonomyTermDetails.name = termNameCodeStatus;
      browseTaxonomyTermDetails.dtls = taxonomyTermDtls;
      browseTaxonomyTermDetailsList.details.addRef(browseTaxonomyTermDetails);

    }

    return browseTaxonomyTermDetailsList;
  }

  /**
   * Sorts the In-Edit taxonomy details list by code.
   * 
   * @param unsortedTaxonomyInEditTermsList
   *          The value to be sorted.
   * @return the list of terms sorted by code.
   */
  protected List<TaxonomyInEditDataDtls> sortTaxonomyInEditTermByCode(
    final TaxonomyInEditDataDtlsList unsortedTaxonomyInEditTermsList) {

    // Arrays.asList is a fixed-size view over the array. It can be sorted in place but cannot grow
    // or shrink, so callers must not add to or remove from the returned list.
    final List<TaxonomyInEditDataDtls> taxonomyTaxonomyInEditTerms = Arrays
      .asList(unsortedTaxonomyInEditTermsList.dtls.items());

    // sort child terms codes
    Collections.sort(taxonomyTaxonomyInEditTerms,
      new Comparator<TaxonomyInEditDataDtls>() {

        @Override
        public int compare(final TaxonomyInEditDataDtls lhs,
          final TaxonomyInEditDataDtls rhs) {

          // Codes are compared with String.compareTo, so the order is case-sensitive and lexical:
          // "T10" sorts before "T2". A null code throws NullPointerException.
          return lhs.code.compareTo(rhs.code);

        }
      });

    return taxonomyTaxonomyInEditTerms;
  }

  /**
   * Sorts the published taxonomy details list by code.
   * 
   * @param unsortedTaxonomyTermDtlsList
   *          The value to be sorted.
   * @return the list of terms sorted by code.
   */
  protected List<TaxonomyTermDtls> sortTaxonomyTermByCode(
    final TaxonomyTermDtlsList unsortedTaxonomyTermDtlsList) {

    // The list is a fixed-size view of the array, so sorting it also reorders the items in the
    // caller's list.
    final List<TaxonomyTermDtls> taxonomyTaxonomyTerms = Arrays
      .asList(unsortedTaxonomyTermDtlsList.dtls.items());

    // sort child terms codes
    Collections.sort(taxonomyTaxonomyTerms, new Comparator<TaxonomyTermDtls>() {

      @Override
      public int compare(final TaxonomyTermDtls lhs,
        final TaxonomyTermDtls rhs) {

        // The order is lexical and case-sensitive, as in the in-edit sort. A null code fails.
        return lhs.code.compareTo(rhs.code);

      }
    });

    return taxonomyTaxonomyTerms;
  }

}
