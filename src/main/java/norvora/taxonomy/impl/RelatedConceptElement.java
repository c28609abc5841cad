package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;

import java.util.List;

/**
 * Entity for the in-edit taxonomy related concept element data.
 */
@ImplementedBy(RelatedConceptElementImpl.class)
public interface RelatedConceptElement 
  extends RelatedConceptElementAccessor, Insertable, OptimisticLockRemovable,
    OptimisticLockModifiable {  

  /* The taxonomy version object.
   * 
   * @return taxonomyVersion the taxonomy version element
   */
  public TaxonomyVersion getTaxonomyVersion();  
  
  /**
  * Add the translations to the concept element Name.
   * 
   * @param textTranslations - the taxonomy translations in Data Structures
   */
  public void addNameTranslations(List<TextTranslation> textTranslations)
    throws AppException, InformationalException;  
   
  /**
   * Set the code for the in edit taxonomy concept element.
   * 
   * @param code the in edit taxonomy concept element code to be set
   */
  public void setCode(String code);
  
  /**
   * Set the customised CustomConcept - indicates if the Related concept was 
   * added as part of the custom taxonomy import process
   * 
   * @param customConcept -  set to true if its a custom concept  
   */
  public void setCustomConcept(boolean customConcept);
  
  /**
   * Add concept related xml and comments during taxonomy publish process.
   * 
   * @param relatedConceptXML the in edit concept element XML to be set
   */
  public void setRelatedConceptXML(StringBuffer relatedConceptXML);

  /**
   * Sets the taxonomy version for the in edit taxonomy concept element.
   * 
   * @param taxonomyVersion the taxonomy version to set the concept element
   *  for
   */
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion);  
}
