package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.RelatedConceptNameLinkFactory;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The RelatedConceptNameLink table as the DAOs use it: rows inserted, read, modified and removed
 * by their relLinkID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated RelatedConceptNameLink entity, with the values given as its key.
 */
public class RelatedConceptNameLinkAdapter extends EntityAdapter<RelatedConceptNameLinkDtls> {

  /**
   * The adapter of the RelatedConceptNameLink table.
   */
  public RelatedConceptNameLinkAdapter() {

    // The key column here is relLinkID, as named; by-ID operations go by it.
    super("RelatedConceptNameLink", RelatedConceptNameLinkDtls.class, "relLinkID");
  }

  /**
   * The row of the entity's readByLocaleAndNameTextID read.
   *
   * @param localeCode the localeCode value of the search key
   * @param nameTextID the nameTextID value of the search key
   * @return the row, or null when there is none
   */
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID(final String localeCode,
    final long nameTextID) {

    final ReadByLocaleAndLocalizationText key = new ReadByLocaleAndLocalizationText();
    key.localeCode = localeCode;
    // Both parts are set before the read; neither is checked here.
    key.nameTextID = nameTextID;
    // A new indicator per call keeps one read's not-found state out of the next.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final RelatedConceptNameLinkDtls dtls =
        entity().readByLocaleAndNameTextID(notFoundIndicator, key);

      // The indicator decides: null for a missing row, whatever the entity returned.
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
  protected norvora.cpm.sl.entity.intf.RelatedConceptNameLink entity() {

    // The entity comes from the factory at each call; a subclass may override this.
    return RelatedConceptNameLinkFactory.newInstance();
  }
}
