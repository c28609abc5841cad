package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Static helpers that build dependency header XML from a DependentBOM's identifiers.
 */
public class BOMHelper {

  /**
   * constructDependencyBOHeaderInfo Method description
   * 
   * This method use the class {@code DBOM} and the 
   * business object identifier to retrieve the information
   * about the dependent business object List.
   * 
   * <p>
   * This list will contain data about the dependent 
   * BOMs definition order as they appear 
   * in the Class {@code DBOM}.
   * </p>
   * @param dependentBOMClassType - the dependent BOM Class
   * @param boIdentifier - the business object identifier
   * @param document - the XML document
   * @param <DBOM> - the dependent BOM class
   * @return List<Element> object that holds
   *         information about the dependent business objects
   * @throws AppException
   * @throws InformationalException
   */
  public static <DBOM extends DependentBOM> List<Element> constructDependencyBOHeaderInfo(
    Class<DBOM> dependentBOMClassType, BusinessObjectIdentifier boIdentifier,
    Document document)
    throws AppException, InformationalException {

    // Insertion order is kept and duplicate types are dropped, so each dependent type appears
    // once, in first-seen order.
    Set<String> boTypes = new LinkedHashSet<>();

    Set<BusinessObjectIdentifier> dependentBusinessObjectIdentifiers = getDependentBOIdentifiers(
      dependentBOMClassType, boIdentifier);

    // compute the dependent BO header information
    for (Iterator<BusinessObjectIdentifier> iterator = dependentBusinessObjectIdentifiers
      .iterator(); iterator.hasNext();) {

      BusinessObjectIdentifier dependentBOIdentifier = iterator.next();

      // Only the type is kept; dependents that share a type collapse into one entry.
      boTypes.add(dependentBOIdentifier.getBusinessObjectType().get());

    }

    return updateAndReturnBODependencyHeaderInfo(document, boTypes);

  }

  /**
   * getDependentBOIdentifiers Method description
   * 
   * This method uses generics to accept any class that implements the
   * {@link norvora.util.ctm.bom.DependentBOM} interface.
   * 
   * <p>
   * The DBOM type variable must always be a class that implements the
   * {@link norvora.util.ctm.bom.DependentBOM} interface.
   * </p>
   * @param <DBOM> The dependent BOM class
   * @param dependentBOMClassType The dependent BOM class
   * @param boIdentifier The business object identifier declaration.
   * @return the dependent business object identifiers
   * @throws AppException
   * @throws InformationalException
   */
  private static <DBOM extends DependentBOM> Set<BusinessObjectIdentifier> getDependentBOIdentifiers(
    Class<DBOM> dependentBOMClassType, BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // use the class injector to get the bo instance
    DependentBOM dependencyBOM = GuiceWrapper.getInjector()
      .getInstance(dependentBOMClassType);

    // get the dependent business object list
    Set<BusinessObjectIdentifier> dependentBusinessObjectIdentifierSet = dependencyBOM
      .getDependentBusinessObjectIdentifiers(boIdentifier);

    // Whatever the injected DependentBOM returns is passed through as is.
    return dependentBusinessObjectIdentifierSet;
  }

  /**
   * updateAndReturnBODependencyHeaderInfo Method description
   * 
   * This method use the document and the list of dependent 
   * business object types to create the Dependent BO 
   * header information in the document and return it back to 
   * the caller in a list object.
   * 
   * @param document the XML document
   * @param dependentBOTypes the dependent BO list
   * @return List<Element> object that holds 
   *         information about the dependent business objects
   */
  private static List<Element> updateAndReturnBODependencyHeaderInfo(
    Document document, Set<String> dependentBOTypes) {

    List<Element> dependencyHeaderList = new ArrayList<>();

    // create the business object dependency header information
    Element boDependencyHeader = document
      .createElement("BusinessObjectDependencyHeader");

    // When the type set is empty, no element is added and an empty list is returned.
    for (String dependentBOType : dependentBOTypes) {

      // Create dependent BOM header tag
      Element dependentBOHeader = document
        .createElement("DependentBusinessObject");
      // dependent BO Object Type 
      Element dependentBOObjectType = document
        .createElement("DependentBusinessObjectType");
      Text dependentBOTextType = document.createTextNode(dependentBOType);
      dependentBOObjectType.appendChild(dependentBOTextType);
      // append all nodes to the header
      dependentBOHeader.appendChild(dependentBOObjectType);
      // Every dependent is appended under the single header element made above.
      boDependencyHeader.appendChild(dependentBOHeader);
      // add to the dependency list for returning
      dependencyHeaderList.add(boDependencyHeader);

    }

    // The list holds the same header element once per type, so N types give N references to one
    // element, not N headers.
    return dependencyHeaderList;

  }
}
