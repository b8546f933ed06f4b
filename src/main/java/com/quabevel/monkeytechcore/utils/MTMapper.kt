/*
 * Maps transfer objects to models and back; subclasses supply the per-item mappings, and the list
 * helpers reuse them.
 */
package com.quabevel.monkeytechcore.utils

abstract class MTMapper<D, M> {
    abstract fun mapToModel(dto: D): M?
    abstract fun mapToDto(model: M): D
    abstract fun mapToEmptyModel(): M

    fun mapToModelNullableList(dtoList: List<D?>?): List<M> {
        // A null item, or one whose mapping yields null, becomes an empty model, so the result
        // keeps the input's size.
        return dtoList?.map { (it?.let { dto -> mapToModel(dto) } ?: mapToEmptyModel()) } ?: emptyList()
    }

    fun mapToModelList(dtoList: List<D?>?): List<M> {
        // Such items are dropped here instead.
        return dtoList?.mapNotNull { it?.let { dto -> mapToModel(dto) } } ?: emptyList()
    }

    fun mapToDtoList(modelList: List<M>): List<D> {
        return modelList.map { mapToDto(it) }
    }
}
