/*
 * Reads performance measure records, either through the shared adapter's generated queries or
 * through SQL text that the search methods build and run with DynamicDataAccess. Each search that
 * takes a PERFORMANCEMEASURETYPEEntry turns ALLTYPES into a quoted list of every other enabled
 * type code, and otherwise uses the single code given. The provider and provider-offering searches
 * pass that type text, an applicable-to list from getApplicableTo, and the resource's ID and
 * resource type to the shared protected query builder. That builder leaves out measures already
 * linked to that resource. The service-offering and by-type searches build their own SQL in the
 * same shape, and every dynamic query copies its rows into an array for newSet.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Singleton;

import norvora.codetable.PERFORMANCEMEASURETYPE;
import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURERESOURCETYPEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.PerformanceMeasureAdapter;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Performance measure DAO implementation.
 */
@Singleton
public class PerformanceMeasureDAOImpl
  extends StandardDAOImpl<PerformanceMeasure, PerformanceMeasureDtls>
  implements PerformanceMeasureDAO {

  /**
   * Held statically so that the superclass, which receives it in the constructor, and the
   * adapter-based reads in this class all work through one instance.
   */
  protected final static PerformanceMeasureAdapter adapter = new PerformanceMeasureAdapter();

  protected PerformanceMeasureDAOImpl() {

    // Binds the superclass to the shared adapter and to PerformanceMeasure as the domain type it
    // builds.
    super(adapter, PerformanceMeasure.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<PerformanceMeasure> listPerformanceMeasure() {

    // Reads every row through the adapter, with no status filter, and hands them to newList from
    // the superclass.
    return newList(adapter.readAll());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasure> searchByMeasureAndStatus(
    final PERFORMANCEMEASURENAMEEntry measure, RECORDSTATUSEntry status) {

    // Only the codes of the two entries reach the adapter search, so a null entry fails here on
    // getCode.
    return newSet(adapter.searchByMeasureAndStatus(measure.getCode(),
      status.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    Provider provider, RECORDSTATUSEntry status,
    PERFORMANCEMEASURETYPEEntry type) throws AppException,
    InformationalException {

    String typeStr;

    // ALLTYPES is expanded into all other enabled type codes, so the parentCode filter in the
    // query lists real type codes instead of the ALLTYPES code itself.
    if (type.equals(PERFORMANCEMEASURETYPEEntry.ALLTYPES)) {

      typeStr = getEnabledPerformanceMeasureTypes();
    } else {

      typeStr = type.getCode();
    }

    // In provider scope, applicableTo must be provider-only or both, and the exclusion subquery
    // looks in PerformanceMeasureLink for rows with this provider's ID and the PROVIDER resource
    // type.
    return searchUnaddedPerformanceMeasure(status.getCode(),
      getApplicableTo(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER),
      typeStr, provider.getID(),
      PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER.getCode());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    ServiceOffering serviceOffering, RECORDSTATUSEntry status,
    PERFORMANCEMEASURETYPEEntry type,
    PERFORMANCEMEASUREAPPLICABLEEntry applicableTo) throws AppException,
    InformationalException {

    String typeStr;

    if (type.equals(PERFORMANCEMEASURETYPEEntry.ALLTYPES)) {

      typeStr = getEnabledPerformanceMeasureTypes();
    } else {

      typeStr = type.getCode();
    }

    // Unlike the provider searches, applicableTo is filtered with <> against the one given code,
    // so every other applicable-to value is kept; exclusion uses SOPerformanceMeasureLink rows for
    // this offering's ID with the same status.
    StringBuilder sBuilder = new StringBuilder();

    sBuilder
      .append(" SELECT ")
      .append(
        " PerformanceMeasure.performanceMeasureID,").append(
        " PerformanceMeasure.measure,").append(
        " PerformanceMeasure.applicableTo,").append(
        " PerformanceMeasure.measureOutput,")
      .append(
        " PerformanceMeasure.unmodifiableInd,").append(
        " PerformanceMeasure.comments,").append(
        " PerformanceMeasure.recordStatus,").append(
        " PerformanceMeasure.versionNo").append(
        " INTO ").append(
        " :performanceMeasureID,").append(
        " :measure,").append(
        " :applicableTo,").append(
        " :measureOutput,")
      .append(
        " :unmodifiableInd,").append(
        " :comments,").append(
        " :recordStatus,").append(
        " :versionNo")
      .append(" FROM PerformanceMeasure ").append(
        " WHERE PerformanceMeasure.recordStatus = '" + status + "'").append(
        " AND PerformanceMeasure.applicableTo <> '"
          + applicableTo.getCode() + "' ").append(
        " AND PerformanceMeasure.measure IN ( ").append(
        " SELECT").append(" CodeTableItem.code").append(" FROM").append(
        " CodeTableItem").append(" WHERE").append(
        " CodeTableItem.parentCode IN ('" + typeStr + "')").append(" )");

    // Check for Offering PerformanceMeasure.
    sBuilder.append(
      " AND PerformanceMeasure.performanceMeasureID NOT IN (").append(
      " SELECT").append(
      " SOPerformanceMeasureLink.performanceMeasureID").append(" FROM").append(
      " SOPerformanceMeasureLink").append(" WHERE").append(
      " SOPerformanceMeasureLink.serviceOfferingID = " + serviceOffering
        .getID()).append(
      " AND SOPerformanceMeasureLink.recordStatus = '" + status + "'").append(
      " )");

    // Runs the assembled text as a multi-row query whose rows come back as PerformanceMeasureDtls.
    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      PerformanceMeasureDtls.class, null, false, sBuilder.toString());

    // Iterate over the NorvoraValueList and map to an object graph
    final PerformanceMeasureDtls[] performanceMeasureDtlsList = new PerformanceMeasureDtls[norvoraValueList
      .size()];

    // The array is sized from the same list, so each index gets filled; an empty result gives a
    // zero-length array for newSet.
    for (int i = 0; i < norvoraValueList.size(); i++) {

      performanceMeasureDtlsList[i] = (PerformanceMeasureDtls) norvoraValueList
        .get(i);

    }

    // Measures the offering already links with the same status are absent, so the set holds only
    // candidates that can still be added.
    return newSet(performanceMeasureDtlsList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    ProviderOffering providerOffering, RECORDSTATUSEntry status,
    PERFORMANCEMEASURETYPEEntry type) throws AppException,
    InformationalException {

    String typeStr;

    if (type.equals(PERFORMANCEMEASURETYPEEntry.ALLTYPES)) {

      typeStr = getEnabledPerformanceMeasureTypes();
    } else {

      typeStr = type.getCode();
    }

    // In provider-offering scope, applicableTo must be service-only or both, and exclusion uses
    // the offering's ID with the PROVIDEROFFERING resource type.
    return searchUnaddedPerformanceMeasure(status.getCode(),
      getApplicableTo(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING),
      typeStr, providerOffering.getID(),
      PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING.getCode());
  }

  /**
   * Joins the enabled PERFORMANCEMEASURETYPE codes, in the map's key order, as A','B','C, so that
   * a caller wrapping the result in ('...') yields ('A','B','C'). ALLTYPES is skipped, and a table
   * with no other enabled code gives an empty string.
   */
  protected String getEnabledPerformanceMeasureTypes()
    throws AppException, InformationalException {

    final StringBuilder typeBuffer = new StringBuilder();
    // Set after the first code is written; from then on a separator goes before each code, never
    // after the last.
    boolean moreThanOneType = false;

    // Items are fetched for the current transaction's program locale; only the keys are used, and
    // they are compared against type codes.
    final LinkedHashMap codeTableItemList = CodeTable.getAllEnabledItems(
      PERFORMANCEMEASURETYPE.TABLENAME,
      TransactionInfo.getProgramLocale());

    final Iterator typeIterator = codeTableItemList.keySet().iterator();

    while (typeIterator.hasNext()) {

      final String typeStr = (String) typeIterator.next();

      if (!typeStr
        .equals(PERFORMANCEMEASURETYPEEntry.ALLTYPES.getCode())) {

        if (moreThanOneType) {
          // Writes the three-character separator quote, comma, quote; the outer quotes in the
          // caller's SQL close the last code and open the first.
          typeBuffer.append('\''); // $codepro.audit.disable
          // avoidStringBufferDelimiters
          typeBuffer.append(','); // $codepro.audit.disable
          // suspiciousStringDelimiterUse
          typeBuffer.append('\''); // $codepro.audit.disable
          // suspiciousStringDelimiterUse
        } else {

          moreThanOneType = true;
        }

        typeBuffer.append(typeStr);
      }

    }

    return typeBuffer.toString();
  }

  /**
   * Builds the applicable-to list for a resource type in the same X','Y form for an IN ('...')
   * clause. For PROVIDER the pair is PROVIDERONLY and BOTHPROVIDERSERVICE, for PROVIDEROFFERING it
   * is SERVICEONLY and BOTHPROVIDERSERVICE, and any other entry gives an empty string.
   */
  protected String getApplicableTo(
    PERFORMANCEMEASURERESOURCETYPEEntry entry)
    throws DatabaseException, AppRuntimeException, AppException,
    InformationalException {

    StringBuilder applicableTo = new StringBuilder();

    if (entry.equals(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER)) {

      applicableTo.append(
        PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY.getCode())
        .append('\''); // $codepro.audit.disable avoidStringBufferDelimiters
      // $codepro.audit.disable suspiciousStringDelimiterUse
      applicableTo.append(','); // $codepro.audit.disable
      // suspiciousStringDelimiterUse
      applicableTo
        .append('\'') // $codepro.audit.disable
        // suspiciousStringDelimiterUse
        .append(PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE.getCode());
    } else if (entry
      .equals(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING)) {

      applicableTo.append(
        PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY.getCode()).append(
        '\''); // $codepro.audit.disable
      // avoidStringBufferDelimiters
      // $codepro.audit.disable suspiciousStringDelimiterUse
      applicableTo.append(','); // $codepro.audit.disable
      // suspiciousStringDelimiterUse
      applicableTo
        .append('\'') // $codepro.audit.disable
        // suspiciousStringDelimiterUse
        .append(PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE.getCode());
    }

    return applicableTo.toString();
  }

  /**
   * Shared query for the provider and provider-offering searches. It keeps records with the given
   * status whose applicableTo is in the given list and whose measure code has a CodeTableItem
   * parent in the type list. It then drops any record whose ID has a PerformanceMeasureLink row
   * for this resourceID and resourceType. Both list arguments must already be in the A','B form,
   * because only the outermost quotes are added here.
   */
  protected Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    String status, String applicableTo, String type, Long resourceID,
    String resourceType) throws AppException, InformationalException {

    final StringBuilder sBuilder = new StringBuilder();

    sBuilder
      .append(" SELECT ")
      .append(
        " PerformanceMeasure.performanceMeasureID,").append(
        " PerformanceMeasure.measure,").append(
        " PerformanceMeasure.applicableTo,").append(
        " PerformanceMeasure.measureOutput,")
      .append(
        " PerformanceMeasure.unmodifiableInd,").append(
        " PerformanceMeasure.comments,").append(
        " PerformanceMeasure.recordStatus,").append(
        " PerformanceMeasure.versionNo").append(
        " INTO ").append(
        " :performanceMeasureID,")
      .append(
        " :measure,").append(
        " :applicableTo,").append(
        " :measureOutput,").append(
        " :unmodifiableInd,")
      .append(
        " :comments,").append(
        " :recordStatus,").append(
        " :versionNo")
      .append(" FROM PerformanceMeasure ").append(
        " WHERE PerformanceMeasure.recordStatus = '" + status + "'").append(
        " AND PerformanceMeasure.applicableTo IN ('" + applicableTo + "')")
      .append(" AND PerformanceMeasure.measure IN ( ")
      .append(" SELECT").append(" CodeTableItem.code").append(" FROM").append(
        " CodeTableItem").append(" WHERE").append(
        " CodeTableItem.parentCode IN ('" + type + "')")
      .append(" )")
      .append(
        " AND PerformanceMeasure.performanceMeasureID NOT IN (").append(
        " SELECT").append(
        " PerformanceMeasureLink.performanceMeasureID").append(
        " FROM").append(
        " PerformanceMeasureLink").append(" WHERE").append(
        " PerformanceMeasureLink.resourceID = " + resourceID).append(" AND PerformanceMeasureLink.resourceType = '" + resourceType + "'").append(" )");

    // The status and ID arrive already as plain text and a Long, and all values are embedded into
    // the SQL text, so no host variables besides the INTO list are bound.
    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      PerformanceMeasureDtls.class, null, false, sBuilder.toString());

    // Iterate over the NorvoraValueList and map to an object graph
    final PerformanceMeasureDtls[] performanceMeasureDtlsList = new PerformanceMeasureDtls[norvoraValueList
      .size()];

    // Each element is cast to PerformanceMeasureDtls, the struct class named in the query call
    // above.
    for (int i = 0; i < norvoraValueList.size(); i++) {

      performanceMeasureDtlsList[i] = (PerformanceMeasureDtls) norvoraValueList
        .get(i);
    }

    return newSet(performanceMeasureDtlsList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasure> searchPerformanceMeasureByType(
    RECORDSTATUSEntry status, PERFORMANCEMEASURETYPEEntry type)
    throws AppException, InformationalException {

    String typeStr;

    if (type.equals(PERFORMANCEMEASURETYPEEntry.ALLTYPES)) {

      typeStr = getEnabledPerformanceMeasureTypes();
    } else {

      typeStr = type.getCode();
    }

    // No applicable-to or link filter applies here: every measure with the status and a measure
    // code under the chosen types is returned.
    StringBuilder sBuilder = new StringBuilder();

    sBuilder
      .append(" SELECT ")
      .append(
        " PerformanceMeasure.performanceMeasureID,").append(
        " PerformanceMeasure.measure,").append(
        " PerformanceMeasure.applicableTo,").append(
        " PerformanceMeasure.measureOutput,")
      .append(
        " PerformanceMeasure.unmodifiableInd,").append(
        " PerformanceMeasure.comments,").append(
        " PerformanceMeasure.recordStatus,").append(
        " PerformanceMeasure.versionNo").append(
        " INTO ").append(
        " :performanceMeasureID,").append(
        " :measure,").append(
        " :applicableTo,").append(
        " :measureOutput,")
      .append(
        " :unmodifiableInd,").append(
        " :comments,").append(
        " :recordStatus,").append(
        " :versionNo")
      .append(" FROM PerformanceMeasure ").append(
        " WHERE PerformanceMeasure.recordStatus = '" + status + "'").append(
        " AND PerformanceMeasure.measure IN ( ").append(
        " SELECT").append(" CodeTableItem.code").append(" FROM").append(
        " CodeTableItem").append(" WHERE").append(
        " CodeTableItem.parentCode IN ('" + typeStr + "')").append(" )");

    // Same query call and row copy as the other dynamic searches, so a change to the selected
    // columns has to match in all three SELECT lists.
    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      PerformanceMeasureDtls.class, null, false, sBuilder.toString());

    // Iterate over the NorvoraValueList and map to an object graph
    final PerformanceMeasureDtls[] performanceMeasureDtlsList = new PerformanceMeasureDtls[norvoraValueList
      .size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {

      performanceMeasureDtlsList[i] = (PerformanceMeasureDtls) norvoraValueList
        .get(i);

    }

    // Rows are passed to newSet as an array, as in the other dynamic searches of this class.
    return newSet(performanceMeasureDtlsList);
  }
}
