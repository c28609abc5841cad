package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyTermNameLinkFactory;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The TaxonomyTermNameLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their nameLinkID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated TaxonomyTermNameLink entity, with the values given as its key.
 */
public class TaxonomyTermNameLinkAdapter extends EntityAdapter<TaxonomyTermNameLinkDtls> {

  /**
   * The adapter of the TaxonomyTermNameLink table.
   */
  public TaxonomyTermNameLinkAdapter() {

    // The key field nameLinkID is given as a string, so a mismatch with TaxonomyTermNameLinkDtls
    // is not caught by the compiler.
    super("TaxonomyTermNameLink", TaxonomyTermNameLinkDtls.class, "nameLinkID");
  }

  /**
   * The row of the entity's readByLocaleAndTextID read.
   *
   * @param localeCode the localeCode value of the search key
   * @param nameTextID the nameTextID value of the search key
   * @return the row, or null when there is none
   */
  public TaxonomyTermNameLinkDtls readByLocaleAndTextID(final String localeCode,
    final long nameTextID) {

    final ReadByLocaleAndLocalizationText key = new ReadByLocaleAndLocalizationText();
    key.localeCode = localeCode;
    // The locale code is stored as given, with no null check.
    key.nameTextID = nameTextID;
    // A fresh indicator on each call, so no earlier not-found mark can carry over.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TaxonomyTermNameLinkDtls dtls = entity().readByLocaleAndTextID(notFoundIndicator, key);

      // The indicator, not the returned value, decides whether a row was found. The value is
      // dropped for null when the indicator is set.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyTermNameLink entity() {

    return TaxonomyTermNameLinkFactory.newInstance();
  }
}
