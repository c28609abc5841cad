/*
 * Represents one provider-offering-to-taxonomy link row. Its provider offering ID, taxonomy ID
 * string and compound-index flag are read from and written to fields of the details struct
 * returned by getDtls(). insert and modify only delegate to the base entity, and the validation
 * and default hooks are empty, so this class adds no checks on the values before storage.
 */
package norvora.taxonomy.impl;

import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Entity linking a provider offering to the taxonomy terms that index it.
 */
public class POTaxonomyIndexLinkImpl extends SingleTableEntityImpl<POTaxonomyIndexLinkDtls>
  implements POTaxonomyIndexLink{

  /**
   * Class constructor.
   */
  public POTaxonomyIndexLinkImpl() {
    super();
  }

  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  @Override
  public boolean getCompoundIndexInd() {
    return getDtls().compoundIndexInd;
  }

  @Override
  public long getProviderOfferingID() {
    return getDtls().providerOfferingID;
  }

  @Override
  public String getTaxonomyIDs() {
    return getDtls().taxonomyIDs;
  }

  @Override
  public void insert() throws InformationalException {
    super.insert();
  }

  public void mandatoryFieldValidation() {
  }

  @Override
  public void modify() throws InformationalException {
    super.modify();
  }

  @Override
  public void setCompoundIndexInd(boolean compoundIndexInd) {
    getDtls().compoundIndexInd = compoundIndexInd;
  }

  public void setNewInstanceDefaults() {
  }

  @Override
  public void setProviderOfferingID(long providerOfferingID) {
    getDtls().providerOfferingID = providerOfferingID;
  }

  @Override
  public void setTaxonomyIDs(String taxonomyIDs) {
    getDtls().taxonomyIDs = taxonomyIDs;
  }

}
