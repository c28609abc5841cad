/*
 * Represents one in-edit index record that links index XML to a taxonomy version through a details
 * struct. The XML is stored as a String: getIndexXML wraps it in a new StringBuffer on each call,
 * and setIndexXML stores the buffer's text. Edits to a returned buffer therefore have no effect
 * until it is set back. Index lookup and term removal go to the injected processor, which receives
 * this record. The constructor injects the fields so they are ready before any delegated call.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls;
import norvora.taxonomy.util.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.List;

public class POTaxonomyInEditIndexImpl
  extends SingleTableEntityImpl<POTaxonomyInEditIndexDtls>
  implements POTaxonomyInEditIndex {

  @Inject
  protected POTaxonomyInEditIndexProcessor editIndexProcessor;

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;
  
  protected POTaxonomyInEditIndexImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  /**
   * @see norvora.util.persistence.StandardEntity#crossEntityValidation()
   */
  public void crossEntityValidation() {
  }

  /**
   * @see norvora.util.persistence.StandardEntity#crossFieldValidation()
   */
  public void crossFieldValidation() {
  }

  @Override
  public ProviderOffering getIndexDetailsByPPOID(final Long providerOfferingID) throws InformationalException, AppException {

    final ProviderOffering providerOffering = editIndexProcessor.getIndexDetailsByPPOID(this, providerOfferingID);

    return providerOffering;

  }

  @Override
  public StringBuffer getIndexXML() {

    // A new buffer on each call; if indexingXML is null, the StringBuffer constructor throws
    // NullPointerException.
    final StringBuffer indexBuffer = new StringBuffer(getDtls().indexingXML);
    return indexBuffer;
  }

  @Override
  public TaxonomyVersion getTaxonomyVerion() {
    // The version is looked up by its stored ID on every call.
    return taxonomyVersionDAO.get(getDtls().taxonomyVersionID);
  }

  /**
   * @see norvora.util.persistence.StandardEntity#mandatoryFieldValidation()
   */
  public void mandatoryFieldValidation() {
  }

  @Override
  public void setIndexXML(final StringBuffer indexXML) {

    // Copies the text as it is now; later appends to the passed buffer are not seen.
    getDtls().indexingXML = indexXML.toString();
  }

  /**
   * @see norvora.util.persistence.StandardEntity#setNewInstanceDefaults()
   */
  public void setNewInstanceDefaults() {
  }

  @Override
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion) {
    
    // Only the version's ID is stored.
    getDtls().taxonomyVersionID = taxonomyVersion.getID();
  }
  
  @Override
  public StringBuffer removeIndexes(final List<Long> termIds,
    final Long providerOfferingID)
    throws InformationalException, AppException {

    // The processor's buffer is returned as it is; indexingXML is not updated here.
    final StringBuffer stringBuffer =
      editIndexProcessor.removeIndexes(termIds, this, providerOfferingID);
    return stringBuffer;
  }

}
