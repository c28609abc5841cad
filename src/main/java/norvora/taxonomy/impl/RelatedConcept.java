package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;

import java.util.Set;

/**
 * Entity for Related Concepts.
 */
@ImplementedBy(RelatedConceptImpl.class)
public interface RelatedConcept extends 
  RelatedConceptAccessor, Insertable, OptimisticLockRemovable,
  OptimisticLockModifiable {  

 /**
  * Get all the taxonomy terms linked to this related concept.
  * 
  * @return concepts all the taxonomy terms linked to this concept
  */
 public Set<TaxonomyTerm> getTaxonomyTerms() throws AppException,
  InformationalException;
 
 /**
  * Set the Code for the related concept.
  * 
  * @param code the concept code to set
  */
 public void setCode(String code)
   throws AppException, InformationalException;
 
 /**
  * Set the Customnised locale specific comments for the related concept.
  * 
  * @param locale the concept locale
  * 
  * @param comments the concept comments
  */
 public void setComments(LOCALEEntry locale, String comments) 
   throws InformationalException;
 
 /**
  * Set the customised CustomConcept - indicates if the Related concept was 
  * added as part of the custom taxonomy import process
  * 
  * @param customConcept -  set to true if its a custom concept  
  */
 public void setCustomConcept(boolean customConcept);
 
 /**
  * Set the concept LOCALEEntry.
  * 
  * @param locale the concept locale
  * 
  * @param name the concept name
  */
 public void setName(LOCALEEntry locale, String name)
   throws AppException, InformationalException; 
}
