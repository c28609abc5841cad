/*
 * Reads use references through one static adapter and turns the returned details records into
 * entities with the inherited getEntity and newSet helpers. Guice keeps a single instance, and the
 * same adapter also backs the superclass.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.UseReferenceAdapter;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class UseReferenceDAOImpl extends StandardDAOImpl<UseReference, UseReferenceDtls>
  implements UseReferenceDAO {



    protected
    UseReferenceDAOImpl()
    {
      // The static adapter is already set when this runs, because static fields are initialized
      // with the class, before any constructor.
      super(useReferenceAdapter, UseReference.class);
    }

  @Override
  public UseReference readByNameAndLocale(LOCALEEntry locale,
    String name)
    throws AppException, InformationalException {
    UseReference useReference = null;
    UseReferenceDtls[] useReferencesList = useReferenceAdapter.searchByNameAndLocale(name, locale.getCode());
    // Only the first match is used when several records share the name and locale; with no match,
    // null is returned.
    if(0 < useReferencesList.length){
      useReference = getEntity(useReferencesList[0]);
    }return useReference;
  }

  @Override
  public UseReference readByReferenceNameTextID(
    UseReferenceNameLink useReferenceNameLink) {
    UseReferenceDtls useReferenceDtls = useReferenceAdapter.readByReferenceNameTextID(useReferenceNameLink.getNameTextID());
    UseReference useReference=getEntity(useReferenceDtls);
    return useReference;
  }

  @Override
  public Set<UseReference> searchBy(TaxonomyTerm taxonomyTerm) {
    // The term's ID is cast to Long, so it must be a Long at runtime.
    return newSet(useReferenceAdapter.searchByTaxonomyTerm((Long)taxonomyTerm.getID()));
  }

  @Override
  public Set<UseReference> readAll()
    throws AppException, InformationalException {
    return newSet(useReferenceAdapter.readAll());
  }
  
  
  
  protected static final UseReferenceAdapter useReferenceAdapter = 
    new UseReferenceAdapter();

}
