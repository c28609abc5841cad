/*
 * Entity for one name link, with its values held in a single details record. Setters store the
 * code of each code-table entry, and getters rebuild the entry from that code, so a locale set
 * through setLocale reads back as LOCALEEntry.get of the same code. The validation and default
 * hooks do nothing.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class UseReferenceNameLinkImpl
 extends SingleTableEntityImpl<UseReferenceNameLinkDtls>
                                 implements UseReferenceNameLink {
  
  @Override
  public void crossEntityValidation() {}

  @Override
  public void crossFieldValidation() {
   
  }

  @Override
  public void mandatoryFieldValidation() {}

  @Override
  public void setInsertedProcess(TAXONOMY_DB_PROCESSEntry insertedProcess)
    throws InformationalException {
    // Only the code is kept, so a null entry fails here with a NullPointerException.
    getDtls().insertedProcess = insertedProcess.getCode();
  }

  @Override
  public void setNameTextID(long nameTextID)
    throws InformationalException {
    getDtls().nameTextID = nameTextID;

  }

  @Override
  public void setLocale(LOCALEEntry locale)
    throws InformationalException {
    getDtls().localeCode = locale.getCode();

  }

  @Override
  public void setUseRefernceStatus(
    TAXONOMY_INDEX_STATUSEntry useRefernceStatus)
    throws InformationalException {
    getDtls().useRefernceStatus = useRefernceStatus.getCode();
  }

  @Override
  public void setNewInstanceDefaults() {}

  @Override
  public TAXONOMY_DB_PROCESSEntry getInsertedProcess() {
    // Decodes the stored code back into its code-table entry.
    return TAXONOMY_DB_PROCESSEntry.get(getDtls().insertedProcess);
    
  }

  @Override
  public long getNameTextID() {
    return getDtls().nameTextID;
    
  }

  @Override
  public LOCALEEntry getLocale() {
    return LOCALEEntry.get(getDtls().localeCode);
    
  }

  @Override
  public TAXONOMY_INDEX_STATUSEntry getUseRefernceStatus() {
    return TAXONOMY_INDEX_STATUSEntry.get(getDtls().useRefernceStatus);
    
  }

}
