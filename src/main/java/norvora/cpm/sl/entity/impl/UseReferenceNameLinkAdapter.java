package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.UseReferenceNameLinkFactory;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The UseReferenceNameLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their refenceLinkID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated UseReferenceNameLink entity, with the values given as its key.
 */
public class UseReferenceNameLinkAdapter extends EntityAdapter<UseReferenceNameLinkDtls> {

  /**
   * The adapter of the UseReferenceNameLink table.
   */
  public UseReferenceNameLinkAdapter() {

    // The ID field is named refenceLinkID, and it is passed with exactly that spelling.
    super("UseReferenceNameLink", UseReferenceNameLinkDtls.class, "refenceLinkID");
  }

  /**
   * The row of the entity's readByLocaleAndNameTextID read.
   *
   * @param localeCode the localeCode value of the search key
   * @param nameTextID the nameTextID value of the search key
   * @return the row, or null when there is none
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(final String localeCode,
    final long nameTextID) {

    // localeCode is a string and nameTextID a long, so these two arguments cannot be swapped
    // without a compile error.
    final ReadByLocaleAndLocalizationText key = new ReadByLocaleAndLocalizationText();
    key.localeCode = localeCode;
    key.nameTextID = nameTextID;
    // A fresh indicator for each call; the read sets it when no row matches.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final UseReferenceNameLinkDtls dtls =
        entity().readByLocaleAndNameTextID(notFoundIndicator, key);

      // The indicator decides: when it reports not found, null is returned whatever row object the
      // entity gave back.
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
  protected norvora.cpm.sl.entity.intf.UseReferenceNameLink entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return UseReferenceNameLinkFactory.newInstance();
  }
}
