/*
 * Lookup contract for classification elements; unlike ExternalSystemClassificationDAO it does not
 * extend StandardDAO and declares just these two reads.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

@ImplementedBy(ExternalSystemClassificationElementDAOImpl.class)
public interface ExternalSystemClassificationElementDAO {

  Set<ExternalSystemClassificationElement> readAll()
    throws AppException, InformationalException;

  ExternalSystemClassificationElement readByCode(String code)
    throws AppException, InformationalException;

}
