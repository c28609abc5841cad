/*
 * Represents one link row that joins a taxonomy term to an external system classification, holding
 * each side as an ID in its details struct. The setters copy an object's ID into the struct. The
 * getters turn the stored ID back into an object through an injected DAO on every call, so nothing
 * is cached. getLHS and getRHS give LinkTableImpl the term and the classification as its two
 * sides. The validation hooks are empty.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LinkTableImpl;

/**
 * Implementation of the link between a taxonomy term and an external system
 * classification.
 */
public class ExternalSystemClassificationTermLinkImpl extends
 LinkTableImpl<ExtSysClassifnTermLinkDtls, TaxonomyTerm, ExternalSystemClassification>
  implements ExternalSystemClassificationTermLink {

  @Inject
  protected ExternalSystemClassificationDAO externalSystemClassificationDAO;
  
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;
  
  /**
   * The constructor injects the DAO fields itself, so they are set even when the object is not
   * created by Guice; without this the getters would throw NullPointerException.
   */
  protected ExternalSystemClassificationTermLinkImpl() {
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
  public ExternalSystemClassification getExternalSystemClassification() {
    // A new lookup on each call, which reflects whatever ID the struct holds at that moment.
    return externalSystemClassificationDAO.get(getDtls().extSysClassificationID);
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {    
    return taxonomyTermDAO.get(getDtls().taxonomyTermID);
  }

  /**
   * @see norvora.util.persistence.StandardEntity#mandatoryFieldValidation()
   */
  public void mandatoryFieldValidation() {
  }

  @Override
  public void setExternalSystemClassification(ExternalSystemClassification externalSystemClassification) {
    // Only the ID is kept; a null argument throws NullPointerException.
    getDtls().extSysClassificationID = externalSystemClassification.getID();
  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {
    getDtls().taxonomyTermID = taxonomyTerm.getID(); 
  }

  /**
   * The term is the left side, in line with the order of LinkTableImpl's type arguments (term,
   * then classification).
   */
  @Override
  protected TaxonomyTerm getLHS() {
    return getTaxonomyTerm();
  }

  @Override
  protected ExternalSystemClassification getRHS() {
    return getExternalSystemClassification();
  }

}
