/*
 * Reads one taxonomy version by its key and adds the version's name in the current program locale.
 * readTaxonomyVersionDetails reads the record through the entity factory, then passes its name
 * text ID to getNameText. getNameText loads the localizable text through the injected DAO and
 * picks the value for the transaction's locale. The constructor injects that DAO, so getNameText
 * can use it.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.fact.TaxonomyVersionFactory;
import norvora.cpm.sl.entity.intf.TaxonomyVersion;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.cpm.sl.struct.BrowseTaxonomyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

/**
 * Business Layer Service Support class.
 */
public class BrowseTaxonomyVersion
  extends
    norvora.cpm.sl.base.BrowseTaxonomyVersion {

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  public BrowseTaxonomyVersion() {
    // Sets localizableTextHandlerDAO, which getNameText uses.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @see norvora.cpm.sl.base.BrowseTaxonomyVersion#readTaxonomyVersionDetails(norvora.cpm.sl.entity.struct.TaxonomyVersionKey)
   */
  @Override
  public BrowseTaxonomyVersionDetails readTaxonomyVersionDetails(
    final TaxonomyVersionKey taxonomyVersionKey) throws AppException,
    InformationalException {

    final BrowseTaxonomyVersionDetails browseTaxonomyVersionDetails = new BrowseTaxonomyVersionDetails();

    final TaxonomyVersion taxonomyVersionObj = TaxonomyVersionFactory
      .newInstance();

    browseTaxonomyVersionDetails.dtls = taxonomyVersionObj
      .read(taxonomyVersionKey);
    // Has to come after the read, because the name text ID is taken from the record just read.
    browseTaxonomyVersionDetails.taxonomyName = getNameText(browseTaxonomyVersionDetails.dtls.nameTextID);

    return browseTaxonomyVersionDetails;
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

    // The locale comes from the current transaction, not from the caller, so the same ID can give
    // different text in different transactions.
    return nameLocalizableText.getValue(LOCALEEntry.get(TransactionInfo
      .getProgramLocale()));

  }

}
