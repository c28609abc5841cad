package norvora.core.fundpm.relationtype.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A kind of record that a fund can be related to (as a service offering). Modules bind their
 * relation types to the set of this type; each names its kind by a key and gives the type and
 * the name shown of the records it relates.
 */
public interface FundRelationType {

  /**
   * The key of the relation type (a code of the related record's kind).
   *
   * @return the key
   */
  String getKey();

  /**
   * The type of a related record.
   *
   * @param relatedID the record
   * @return its type
   * @throws AppException when the record cannot be read
   * @throws InformationalException when the record cannot be read, with messages
   */
  String getType(Long relatedID) throws AppException, InformationalException;

  /**
   * The name shown of a related record.
   *
   * @param relatedID the record
   * @return its name
   * @throws AppException when the record cannot be read
   * @throws InformationalException when the record cannot be read, with messages
   */
  String getDisplayName(Long relatedID) throws AppException, InformationalException;
}
