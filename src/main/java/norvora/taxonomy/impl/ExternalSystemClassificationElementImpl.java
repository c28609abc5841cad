/*
 * Classification element entity stored in a single ExtSysClassifnElementDtls row; getters and
 * setters read and write that row directly, except the taxonomy version, which is kept as an ID
 * and resolved through the injected TaxonomyVersionDAO.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class ExternalSystemClassificationElementImpl extends
  SingleTableEntityImpl<ExtSysClassifnElementDtls>
  implements

    ExternalSystemClassificationElement {

  protected ExternalSystemClassificationElementImpl() {

    // Fills taxonomyVersionDAO, which getTaxonomyVersion needs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  public void crossEntityValidation() {

    // empty
  }

  public void crossFieldValidation() {

    // empty
  }

  @Override
  public String getCode() {

    return this.getDtls().code;
  }

  @Override
  public StringBuffer getExternalSystemClassficationXML() {

    // Returns a new buffer copied from the stored string, so edits to it change nothing until
    // passed back to the setter.
    return new StringBuffer(this.getDtls().extSysClassificationXML);
  }

  @Override
  public TaxonomyVersion getTaxonomyVersion() {

    return taxonomyVersionDAO.get(this.getDtls().taxonomyVersionID);

  }

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  public void mandatoryFieldValidation() {

    // empty
  }

  @Override
  public void setCode(String code) {

    this.getDtls().code = code;

  }

  @Override
  public void setExternalSystemClassficationXML(
    StringBuffer externalSystemClassificationXML) {

    // Copies the buffer into a String at call time; later changes to the caller's buffer are not
    // stored.
    this.getDtls().extSysClassificationXML = externalSystemClassificationXML
      .toString();

  }

  public void setNewInstanceDefaults() {

    // empty
  }

  @Override
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion) {

    // Only the version's ID is kept.
    this.getDtls().taxonomyVersionID = (Long) taxonomyVersion.getID();

  }

}
