<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter to a provider or provider group telling it that the rate of a service it gives has
     changed (template TIC16). It lays out the data of
     norvora.cpm.sl.struct.ProviderNotificationDetails that norvora.cpm.sl.impl.ProviderNotification
     gives, inside the print document's DOCUMENT element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//ProviderNotificationDetails"/>
  </xsl:template>
  <xsl:template match="ProviderNotificationDetails">
    <xsl:variable name="party">
      <xsl:value-of select="providerName"/>
      <xsl:if test="not(string(providerName))">
        <xsl:value-of select="providerGrpName"/>
      </xsl:if>
    </xsl:variable>
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;&#10;Date: </xsl:text>
    <xsl:value-of select="currentDate"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="$party"/>
    <xsl:if test="string(providerRefNumber)">
      <xsl:text>&#10;Reference: </xsl:text>
      <xsl:value-of select="providerRefNumber"/>
    </xsl:if>
    <xsl:if test="string(providerName) and string(providerGrpName)">
      <xsl:text>&#10;Provider group: </xsl:text>
      <xsl:value-of select="providerGrpName"/>
    </xsl:if>
    <xsl:text>&#10;&#10;Service rate update&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="$party"/>
    <xsl:text>,&#10;&#10;The rate we pay for the service </xsl:text>
    <xsl:value-of select="serviceOfferingName"/>
    <xsl:text> has changed.</xsl:text>
    <xsl:if test="string(currentServiceRate)">
      <xsl:text>&#10;&#10;New rate: </xsl:text>
      <xsl:value-of select="currentServiceRate"/>
    </xsl:if>
    <xsl:if test="string(serviceRateStartDate)">
      <xsl:text>&#10;From: </xsl:text>
      <xsl:value-of select="serviceRateStartDate"/>
    </xsl:if>
    <xsl:if test="string(serviceRateEndDate)">
      <xsl:text>&#10;To: </xsl:text>
      <xsl:value-of select="serviceRateEndDate"/>
    </xsl:if>
    <xsl:if test="string(reason)">
      <xsl:text>&#10;&#10;Reason: </xsl:text>
      <xsl:value-of select="reason"/>
    </xsl:if>
    <xsl:text>&#10;&#10;The new rate applies to the services you give from its start date. If you have questions about it, please contact us.</xsl:text>
    <xsl:text>&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
