/*
 * Declares an empty service class with no members and no constructor parameters.
 */
package com.sollevia.tv5.alf.service

class MemosService
