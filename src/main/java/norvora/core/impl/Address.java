package norvora.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressElementDtls;
import norvora.core.struct.AddressElementStruct;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.OtherAddressData;
import norvora.util.dataaccess.EntityTable;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The address entity. Its address data holds one element a line, as {@code CODE=value}, where
 * CODE is an ADDRESSELEMENTTYPE code (city, address lines, ZIP code ...); lines without
 * {@code =} (a header such as the layout) hold no element. The stored operations come from
 * {@link norvora.core.base.Address}; this class adds the formatting of address data, and keeps
 * the address's elements (the AddressElement rows that the searches by street and city join)
 * in step with its address data.
 */
public abstract class Address extends norvora.core.base.Address {

  /** The separator of the elements of a one line address. */
  protected static final String kOneLineSeparator = ", ";

  /**
   * Made by the factory only.
   */
  protected Address() {
  }

  /** The elements of the addresses, rows of AddressElement, several per address. */
  protected static final EntityTable<AddressElementDtls> kElements =
    new EntityTable<AddressElementDtls>("AddressElement", AddressElementDtls.class, null);

  /**
   * Inserts an address and its elements.
   *
   * @param details the address; a zero ID is filled
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void insert(final AddressDtls details) throws AppException, InformationalException {

    // The base insert runs first so that a zero addressID is filled before the element rows take
    // it.
    super.insert(details);
    writeElements(details.addressID, details.addressData);
  }

  /**
   * Changes an address and replaces its elements.
   *
   * @param key the address
   * @param details its new values
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modify(final AddressKey key, final AddressDtls details) throws AppException,
    InformationalException {

    super.modify(key, details);
    // The elements are keyed by key.addressID, not details.addressID, so they follow the row that
    // was changed.
    writeElements(key.addressID, details.addressData);
  }

  /**
   * Removes an address and its elements.
   *
   * @param key the address
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void remove(final AddressKey key) throws AppException, InformationalException {

    super.remove(key);
    // Element rows are removed separately because the base remove only deletes the address row.
    kElements.removeAll(Collections.<String, Object>singletonMap("addressID", key.addressID));
  }

  /**
   * Replaces the element rows of an address by those of its address data.
   *
   * @param addressID the address
   * @param addressData its address data
   */
  protected void writeElements(final long addressID, final String addressData) {

    // Replace, not merge: old rows go first, so address data with no elements leaves the address
    // with no element rows.
    kElements.removeAll(Collections.<String, Object>singletonMap("addressID", addressID));
    for (final AddressMap element : parse(addressData).dtls) {
      final AddressElementDtls elementDtls = new AddressElementDtls();
      elementDtls.addressID = addressID;
      elementDtls.elementType = element.name;
      elementDtls.elementValue = element.value;
      // Locale.ROOT keeps the upper-casing independent of the default locale, for example the
      // Turkish dotless i, so searches match the same way everywhere.
      elementDtls.upperElementValue = element.value.toUpperCase(Locale.ROOT);
      kElements.insert(elementDtls);
    }
  }

  /**
   * Gives the elements of address data, in order: name (the element type code) and value.
   * Elements with an empty value are left out.
   *
   * @param addressData the address data
   * @return the elements
   */
  public static AddressMapList parse(final String addressData) {

    final AddressMapList result = new AddressMapList();
    if (addressData == null) {
      return result;
    }
    // This handles both LF and CRLF line ends. Empty lines give no element.
    for (final String line : addressData.split("\\r?\\n")) {
      final int equals = line.indexOf('=');
      // This skips lines without '=' and lines starting with '=' (an empty code), so "=x" gives
      // nothing.
      if (equals <= 0) {
        continue;
      }
      // Only the first '=' splits the line: "K=a=b" gives the value "a=b".
      final String value = line.substring(equals + 1).trim();
      // Empty values are dropped here, so they show in neither the element rows nor the formatted
      // strings.
      if (value.isEmpty()) {
        continue;
      }
      final AddressMap element = new AddressMap();
      element.name = line.substring(0, equals).trim();
      element.value = value;
      result.dtls.addRef(element);
    }
    return result;
  }

  /**
   * The values of the elements of address data, in order.
   *
   * @param addressData the address data
   * @return the values, empty when it has none
   */
  protected static List<String> values(final String addressData) {

    final List<String> values = new ArrayList<String>();
    for (final AddressMap element : parse(addressData).dtls) {
      values.add(element.value);
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  public void getAddressStrings(final OtherAddressData key) throws AppException,
    InformationalException {

    // Codes and header lines are dropped: "K=a" and "L=b" give "a\nb". Data with no elements gives
    // an empty string.
    key.addressData = String.join("\n", values(key.addressData));
  }

  /**
   * {@inheritDoc}
   */
  public void getOneLineAddressString(final OtherAddressData key) throws AppException,
    InformationalException {

    // Values "1 Main St" and "Springfield" give "1 Main St, Springfield".
    key.addressData = String.join(kOneLineSeparator, values(key.addressData));
  }

  /**
   * {@inheritDoc}
   */
  public AddressElementStruct getCity(final OtherAddressData key) throws AppException,
    InformationalException {

    final AddressElementStruct result = new AddressElementStruct();
    for (final AddressMap element : parse(key.addressData).dtls) {
      // The first city element wins. With none, addressElementString keeps the struct's default.
      if (ADDRESSELEMENTTYPE.CITY.equals(element.name)) {
        result.addressElementString = element.value;
        break;
      }
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public OtherAddressData readAddressData(final AddressKey key) throws AppException,
    InformationalException {

    final AddressDtls addressDtls = read(key);
    final OtherAddressData result = new OtherAddressData();
    result.addressData = addressDtls.addressData;
    return result;
  }
}
