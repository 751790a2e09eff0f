package com.tellemex.odeon.commons.model;

/**
 * Representa una generica clase abstracta usada para identificar los Objetos
 * cuyas mappings se realizan automagicamente (Cuyas propiedades se deben
 * definir bien) mediante la libreria externa gson. Estos objetos se tratan
 * generalmente como DTOs
 *
 */
public abstract class OdeonData {

}
