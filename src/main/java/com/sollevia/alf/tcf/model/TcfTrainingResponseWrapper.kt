/*
 * Holds a possibly null list of training series.
 */
package com.sollevia.alf.tcf.model

class TcfTrainingResponseWrapper(val response: TcfTrainingResponses?)
