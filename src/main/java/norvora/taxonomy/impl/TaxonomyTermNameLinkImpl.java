/*
 * Backs a name link with one generated record. Getters turn stored codes into code-table entries,
 * and setters store an entry's code or the raw text ID. The validation and default hooks are
 * empty, so this class adds no checks or defaults of its own.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class TaxonomyTermNameLinkImpl
  extends
  SingleTableEntityImpl<TaxonomyTermNameLinkDtls>
  implements
  TaxonomyTermNameLink {

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public TAXONOMY_INDEX_STATUSEntry getIndexingStatus() {

    // Looks up the entry for the stored code on each call, so a change made through a setter shows
    // at once.
    return TAXONOMY_INDEX_STATUSEntry.get(getDtls().indexingStatus);

  }

  @Override
  public TAXONOMY_DB_PROCESSEntry getInsertedProcess() {

    return TAXONOMY_DB_PROCESSEntry.get(getDtls().insertedProcess);

  }

  @Override
  public LOCALEEntry getLocale() {

    return LOCALEEntry.get(getDtls().localeCode);

  }

  @Override
  public long getNameTextID() {

    return getDtls().nameTextID;
  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void
    setIndexingStatus(TAXONOMY_INDEX_STATUSEntry newIndexingStatus)
      throws InformationalException {

    // A null entry throws a NullPointerException before the record is changed; the same holds for
    // the other entry setters.
    getDtls().indexingStatus = newIndexingStatus.getCode();

  }

  @Override
  public void
    setInsertedProcess(TAXONOMY_DB_PROCESSEntry newInsertedProcess)
      throws InformationalException {

    getDtls().insertedProcess = newInsertedProcess.getCode();

  }

  @Override
  public void setLocale(LOCALEEntry newLocale) {

    getDtls().localeCode = newLocale.getCode();

  }

  @Override
  public void setNameTextID(long newNameTextID) {

    getDtls().nameTextID = newNameTextID;

  }

  @Override
  public void setNewInstanceDefaults() {

  }
}
