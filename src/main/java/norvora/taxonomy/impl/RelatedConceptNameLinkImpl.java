/*
 * Holds one record that links a name text ID to a locale, together with an inserted-process code
 * and a status code. The setters store enum entries as their codes, and the getters turn those
 * codes back into entries. The three validation hooks are empty, so this class adds no checks of
 * its own.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Implementation of the related concept name link entity.
 */
public class RelatedConceptNameLinkImpl extends
  SingleTableEntityImpl<RelatedConceptNameLinkDtls> implements
  RelatedConceptNameLink {

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void setNewInstanceDefaults() {

    // A new link starts as ONLINE with ACTIVE status; setInsertedProcess and setRelatedStatus can
    // later overwrite either value.
    getDtls().insertedProcess = TAXONOMY_DB_PROCESSEntry.ONLINE.getCode();
    getDtls().relatedStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
  }

  @Override
  public void setInsertedProcess(
    final TAXONOMY_DB_PROCESSEntry insertedProcess)
    throws InformationalException {

    // Only the code is kept, and getInsertedProcess rebuilds the entry from it; a null argument
    // fails here with a NullPointerException.
    getDtls().insertedProcess = insertedProcess.getCode();
  }

  @Override
  public void setRelatedStatus(
    final TAXONOMY_INDEX_STATUSEntry relatedStatus)
    throws InformationalException {

    // Only the status code is stored, and getRelatedStatus turns it back into an entry.
    getDtls().relatedStatus = relatedStatus.getCode();
  }

  @Override
  public void setNameTextID(final long nameTextID)
    throws InformationalException {

    getDtls().nameTextID = nameTextID;
  }

  @Override
  public void setLocale(final LOCALEEntry locale)
    throws InformationalException {

    // The locale is stored as its code in localeCode, and getLocale turns it back into an entry
    // with LOCALEEntry.get.
    getDtls().localeCode = locale.getCode();
  }

  @Override
  public TAXONOMY_DB_PROCESSEntry getInsertedProcess() {

    return TAXONOMY_DB_PROCESSEntry.get(getDtls().insertedProcess);
  }

  @Override
  public TAXONOMY_INDEX_STATUSEntry getRelatedStatus() {

    return TAXONOMY_INDEX_STATUSEntry.get(getDtls().relatedStatus);
  }

  @Override
  public long getNameTextID() {

    return getDtls().nameTextID;
  }

  @Override
  public LOCALEEntry getLocale() {

    return LOCALEEntry.get(getDtls().localeCode);
  }

}
