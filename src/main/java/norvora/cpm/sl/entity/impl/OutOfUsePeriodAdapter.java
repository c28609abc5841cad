package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.OutOfUsePeriodFactory;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.PlaceAndDate;
import norvora.cpm.sl.entity.struct.PlaceAndDateTime;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * The OutOfUsePeriod table as the DAOs use it: rows inserted, read, modified and removed by their
 * outOfUsePeriodID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated OutOfUsePeriod entity, with the values given as its key.
 */
public class OutOfUsePeriodAdapter extends EntityAdapter<OutOfUsePeriodDtls> {

  /**
   * The adapter of the OutOfUsePeriod table.
   */
  public OutOfUsePeriodAdapter() {

    // The inherited insert, read, modify and remove key on outOfUsePeriodID.
    super("OutOfUsePeriod", OutOfUsePeriodDtls.class, "outOfUsePeriodID");
  }

  /**
   * The rows of the entity's searchByPlaceID search.
   *
   * @param placeID the placeID value of the search key
   * @return the rows found, in the order of the search
   */
  public OutOfUsePeriodDtls[] searchByPlaceID(final long placeID) {

    final PlaceKey key = new PlaceKey();
    key.placeID = placeID;
    // An InformationalException leaves as the cause of an AppRuntimeException, which is thrown
    // without a throws clause.
    try {
      return entity().searchByPlaceID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlaceForOutOfUsePeriodInDateTime search.
   *
   * @param placeID the placeID value of the search key
   * @param date the date value of the search key
   * @param dateTime the dateTime value of the search key
   * @return the rows found, in the order of the search
   */
  public OutOfUsePeriodDtls[] searchPlaceForOutOfUsePeriodInDateTime(final long placeID,
    final Date date, final DateTime dateTime) {

    // date and dateTime go into the key as given. There is no null check, and nothing ties one
    // value to the other.
    final PlaceAndDateTime key = new PlaceAndDateTime();
    key.placeID = placeID;
    key.date = date;
    key.dateTime = dateTime;
    // The entity's InformationalException is wrapped the same way as in the search above.
    try {
      return entity().searchPlaceForOutOfUsePeriodInDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlaceOutOfUsePeriod search.
   *
   * @param date the date value of the search key
   * @param placeID the placeID value of the search key
   * @return the rows found, in the order of the search
   */
  public OutOfUsePeriodDtls[] searchPlaceOutOfUsePeriod(final Date date, final long placeID) {

    // This search takes date before placeID, the reverse of the search above. The types differ, so
    // a swapped call does not compile.
    final PlaceAndDate key = new PlaceAndDate();
    key.date = date;
    key.placeID = placeID;
    try {
      return entity().searchPlaceOutOfUsePeriod(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.OutOfUsePeriod entity() {

    return OutOfUsePeriodFactory.newInstance();
  }
}
