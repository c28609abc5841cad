package norvora.named.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The name of a record in a locale; an implementation per kind of record is bound by the name
 * of the kind.
 */
public interface LocalizedName {

  /**
   * Sets the ID of the record whose name is wanted.
   *
   * @param id the record ID.
   */
  void setID(Long id);

  /**
   * Sets the locale the name is wanted in; the server's default locale when not set.
   *
   * @param locale the locale.
   */
  void setLocale(LOCALEEntry locale);

  /**
   * Returns the name of the record in the locale.
   *
   * @return the name.
   * @throws AppException when the record cannot be read.
   * @throws InformationalException when the record cannot be read.
   */
  String getLocalizedName() throws AppException, InformationalException;
}
